package app.download;

import android.util.Log;

import androidx.core.util.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;

import app.StringDecoder;
import app.finish.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description ping命令
 */
public class PingRunner {
    public static final String TAG = "e.u.a.j.c";

    public static void appendLine(StringBuffer output, String line) {
        if (output != null) {
            output.append(line);
            output.append("\n");
        }
    }

    public static BigDecimal parsePingTime(String pingTimeMSText) {
        String[] lines = pingTimeMSText.split("\n");
        String timeText = null;
        for (String line : lines) {
            if (line.contains(StringDecoder.decode(""))) {
                timeText = line.substring(line.indexOf(StringDecoder.decode("")) + StringDecoder.decode("").length());
                timeText = timeText.substring(0, timeText.indexOf(StringDecoder.decode("")));
                Log.e(TAG, StringDecoder.decode("") + timeText);
            }
        }
        return null == timeText ? null : new BigDecimal(timeText.trim());
    }

    public static PingResult runPing(PingResult
                                             pingResult) {
        String command = StringDecoder.decode("") + pingResult.getSize() + StringDecoder.decode("") + pingResult.getCount() + " " + pingResult.getHost();
        Process handle = null;
        BufferedReader buf = null;
        try {
            handle = Runtime.getRuntime().exec(command);
            if (handle == null) {
                Log.e(TAG, StringDecoder.decode(""));
                appendLine(pingResult.getOutput(), StringDecoder.decode(""));
                pingResult.setAverageText(null);
                pingResult.setResult(false);
                return pingResult;
            }
            String line;
            buf = new BufferedReader(new InputStreamReader(handle.getInputStream()));
            // 逐行读取控制台日志
            BigDecimal totalTime = new BigDecimal(0);
            int successCount = 0;
            while ((line = buf.readLine()) != null) {
                Log.e(TAG, StringDecoder.decode("") + line);
                appendLine(pingResult.getOutput(), line);
                BigDecimal pingTime = parsePingTime(line);
                if (pingTime != null) {
                    // 通知ping结果
                    EventBus.getDefault().post(new EventMessage<>(8001, new Pair<>(successCount, pingTime.floatValue())));

                    totalTime = totalTime.add(pingTime);
                    successCount++;
                }
            }
            if (successCount > 0) {
                BigDecimal average = totalTime.divide(new BigDecimal(successCount), 2, BigDecimal.ROUND_HALF_UP);
                pingResult.setAverageTime(average.floatValue());
                pingResult.setAverageText(average.stripTrailingZeros().toPlainString()
                        + StringDecoder.decode(""));
            } else {
                pingResult.setAverageTime(0f);
                pingResult.setAverageText(null);
            }
            int status = handle.waitFor();
            if (status == 0) {
                Log.v(TAG, StringDecoder.decode("") + command);
                appendLine(pingResult.getOutput(), StringDecoder.decode("") + command);
                pingResult.setResult(true);
            } else {
                appendLine(pingResult.getOutput(), StringDecoder.decode(""));
                pingResult.setAverageText(null);
                pingResult.setResult(false);
            }
            Log.v(TAG, StringDecoder.decode(""));
            appendLine(pingResult.getOutput(), StringDecoder.decode(""));
        } catch (IOException | InterruptedException ex) {
            ex.printStackTrace();
        } finally {
            Log.v(TAG, StringDecoder.decode(""));
            if (handle != null) {
                handle.destroy();
            }
            if (buf != null) {
                try {
                    buf.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        Log.v(TAG, StringDecoder.decode("") + pingResult.getOutput().toString());
        return pingResult;
    }
}

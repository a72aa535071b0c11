package app.download;

import android.app.Activity;
import android.util.Log;

import androidx.core.util.Pair;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import app.StringDecoder;
import app.finish.event.EventMessage;

/**
 * @Description 网络测速类
 */
public class SpeedTester {

    public static final String TAG = "e.u.a.j.b";
    public TransferStats stats = new TransferStats();

    public SpeedTester(Activity activity) {
    }

    public Observable<Void> ping() {
        // ping first, then run the download and the upload test in turn
        return Observable.create(new ObservableOnSubscribe<Void>() {

            @Override
            public void subscribe(ObservableEmitter<Void> emitter) throws Exception {
                stats = new TransferStats();
                PingResult pingResult = new PingResult(StringDecoder.decode(""), 5, 5, new StringBuffer());
                PingRunner.runPing(pingResult);
                Log.e(StringDecoder.decode(""), pingResult.getHost());
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + pingResult.getAverageTime());
                Log.e(StringDecoder.decode(""), pingResult.isSuccess() + "");
                stats.setPingTime(pingResult.getAverageTime());
                EventBus.getDefault().post(new EventMessage<>(8003, new Pair<>(TestType.PING.getId(), stats)));
                if (!emitter.isDisposed()) {
                    callDownload(SpeedTester.this, emitter);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    public final void download(final ObservableEmitter<Void> emitter) {
        final SpeedTestSocket downloader = new SpeedTestSocket();
        downloader.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onProgress(final float downloadSpeed, final SpeedTestReport state) {
                Log.v(TAG, StringDecoder.decode("") + downloadSpeed + StringDecoder.decode(""));
                Log.v(TAG, StringDecoder.decode("") + state.getTransferRateBit());
                Log.v(TAG, StringDecoder.decode("") + state.getTransferRateOctet());

                stats.setDownloadBytes(state.getTransferRateOctet());
                stats.setDownloadSpeed(downloadSpeed);
                EventBus.getDefault().post(new EventMessage<>(8002, new Pair<>(TestType.DOWNLOAD.getId(), stats)));
            }

            @Override
            public void onCompletion(final SpeedTestReport state) {
                Log.v(TAG, StringDecoder.decode("") + state.getTransferRateBit());
                Log.v(TAG, StringDecoder.decode("") + state.getTransferRateOctet());
                EventBus.getDefault().post(new EventMessage<>(8003, new Pair<>(TestType.DOWNLOAD.getId(), stats)));
                if (!emitter.isDisposed()) {
                    callUpload(SpeedTester.this, emitter);
                }

            }

            @Override
            public void onError(final SpeedTestError error, final String message) {
                String strMessage = StringDecoder.decode("") + error + StringDecoder.decode("");
                EventBus.getDefault().post(new EventMessage<>(8004, new Pair<>(TestType.DOWNLOAD.getId(), strMessage)));
            }
        });
        downloader.startDownload(StringDecoder.decode(""));
    }

    public static void callUpload(SpeedTester tester, ObservableEmitter emitter) {
        tester.upload(emitter);
    }

    public static void callDownload(SpeedTester tester, ObservableEmitter emitter) {
        tester.download(emitter);
    }

    public final void upload(final ObservableEmitter<Void> emitter) {
        final SpeedTestSocket uploader = new SpeedTestSocket();
        uploader.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onProgress(final float uploadSpeed, final SpeedTestReport state) {
                Log.v(TAG, StringDecoder.decode("") + uploadSpeed + StringDecoder.decode(""));
                Log.v(TAG, StringDecoder.decode("") + state.getTransferRateBit());
                Log.v(TAG, StringDecoder.decode("") + state.getTransferRateOctet());

                stats.setUploadSpeed(uploadSpeed);
                stats.setUploadBytes(state.getTransferRateOctet());
                EventBus.getDefault().post(new EventMessage<>(8005, new Pair<>(TestType.UPLOAD.getId(), stats)));
            }

            @Override
            public void onCompletion(final SpeedTestReport state) {
                Log.v(TAG, StringDecoder.decode("") + state.getTransferRateBit());
                Log.v(TAG, StringDecoder.decode("") + state.getTransferRateOctet());
                if (!emitter.isDisposed()) {
                    EventBus.getDefault().post(new EventMessage<>(8003, new Pair<>(TestType.UPLOAD.getId(), stats)));
                }
            }

            @Override
            public void onError(final SpeedTestError error, final String message) {
                String strMessage = StringDecoder.decode("") + error + message;
                EventBus.getDefault().post(new EventMessage<>(8004, new Pair<>(TestType.UPLOAD.getId(), strMessage)));
            }
        });
        uploader.startUpload(StringDecoder.decode(""), 1000000, 10000);
    }

    public static String getTag() {
        return TAG;
    }

    public static TransferStats getStats(SpeedTester tester) {
        return tester.stats;
    }

    public static TransferStats setStats(SpeedTester tester, TransferStats stats) {
        tester.stats = stats;
        return stats;
    }

}

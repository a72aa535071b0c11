package app.download;

import android.app.Activity;
import android.util.Log;

import androidx.core.util.Pair;

import g.a.f_2;
import g.a.g_2;
import g.a.h_2;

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

    public f_2<Void> ping() {
        // ping first, then run the download and the upload test in turn
        return f_2.c(new h_2<Void>() {

            @Override
            public void a(g_2<Void> emitter) throws Exception {
                stats = new TransferStats();
                PingResult pingResult = new PingResult(StringDecoder.decode(""), 5, 5, new StringBuffer());
                PingRunner.runPing(pingResult);
                Log.e(StringDecoder.decode(""), pingResult.getHost());
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + pingResult.getAverageTime());
                Log.e(StringDecoder.decode(""), pingResult.isSuccess() + "");
                stats.setPingTime(pingResult.getAverageTime());
                k.b.a.c_2.c().k(new EventMessage<>(8003, new Pair<>(TestType.PING.getId(), stats)));
                if (!emitter.isDisposed()) {
                    callDownload(SpeedTester.this, emitter);
                }
            }
        }).r(g.a.s.a_2.c());
    }

    public final void download(final g_2<Void> emitter) {
        final f.a.b.d_2 downloader = new f.a.b.d_2();
        downloader.m(new f.a.b.f.a_2() {

            @Override
            public void a(final float downloadSpeed, final f.a.b.c_2 state) {
                Log.v(TAG, StringDecoder.decode("") + downloadSpeed + StringDecoder.decode(""));
                Log.v(TAG, StringDecoder.decode("") + state.c());
                Log.v(TAG, StringDecoder.decode("") + state.b());

                stats.setDownloadBytes(state.b());
                stats.setDownloadSpeed(downloadSpeed);
                k.b.a.c_2.c().k(new EventMessage<>(8002, new Pair<>(TestType.DOWNLOAD.getId(), stats)));
            }

            @Override
            public void b(final f.a.b.c_2 state) {
                Log.v(TAG, StringDecoder.decode("") + state.c());
                Log.v(TAG, StringDecoder.decode("") + state.b());
                k.b.a.c_2.c().k(new EventMessage<>(8003, new Pair<>(TestType.DOWNLOAD.getId(), stats)));
                if (!emitter.isDisposed()) {
                    callUpload(SpeedTester.this, emitter);
                }

            }

            @Override
            public void c(final f.a.b.g.c_2 error, final String message) {
                String strMessage = StringDecoder.decode("") + error + StringDecoder.decode("");
                k.b.a.c_2.c().k(new EventMessage<>(8004, new Pair<>(TestType.DOWNLOAD.getId(), strMessage)));
            }
        });
        downloader.r(StringDecoder.decode(""));
    }

    public static void callUpload(SpeedTester tester, g_2 emitter) {
        tester.upload(emitter);
    }

    public static void callDownload(SpeedTester tester, g_2 emitter) {
        tester.download(emitter);
    }

    public final void upload(final g_2<Void> emitter) {
        final f.a.b.d_2 downloader = new f.a.b.d_2();
        downloader.m(new f.a.b.f.a_2() {

            @Override
            public void a(final float uploadSpeed, final f.a.b.c_2 state) {
                Log.v(TAG, StringDecoder.decode("") + uploadSpeed + StringDecoder.decode(""));
                Log.v(TAG, StringDecoder.decode("") + state.c());
                Log.v(TAG, StringDecoder.decode("") + state.b());

                stats.setUploadSpeed(uploadSpeed);
                stats.setUploadBytes(state.b());
                k.b.a.c_2.c().k(new EventMessage<>(8005, new Pair<>(TestType.UPLOAD.getId(), stats)));
            }

            @Override
            public void b(final f.a.b.c_2 state) {
                Log.v(TAG, StringDecoder.decode("") + state.c());
                Log.v(TAG, StringDecoder.decode("") + state.b());
                if (!emitter.isDisposed()) {
                    k.b.a.c_2.c().k(new EventMessage<>(8003, new Pair<>(TestType.UPLOAD.getId(), stats)));
                }
            }

            @Override
            public void c(final f.a.b.g.c_2 error, final String message) {
                String strMessage = StringDecoder.decode("") + error + message;
                k.b.a.c_2.c().k(new EventMessage<>(8004, new Pair<>(TestType.UPLOAD.getId(), strMessage)));
            }
        });
        downloader.s(StringDecoder.decode(""), 1000000, 10000);
    }

    public static String getTag() {
        return TAG;
    }

    public static TransferStats getStats(SpeedTester obj) {
        return obj.stats;
    }

    public static TransferStats setStats(SpeedTester obj, TransferStats arg1) {
        obj.stats = arg1;
        return arg1;
    }

}

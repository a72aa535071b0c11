package app.finish;

import android.content.Context;

import app.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import com.lanmefen.shunlian.model.FinishItemModel;
import com.lanmefen.shunlian.model.FinishModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FinishHelper {

    public static final boolean isCheckedRecently(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Object stored = PreferenceUtils.get(context, StringDecoder.decode(""), 0L);
        if (stored != null) {
            long lastCheckTime = (Long) stored;
            return System.currentTimeMillis() - lastCheckTime < TimeUnit.MINUTES.toMillis(30L);
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }

    public static final boolean hasStoredValue(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Object stored = PreferenceUtils.get(context, StringDecoder.decode(""), 0L);
        if (stored != null) {
            return (Long) stored > 0L;
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }

    public static final boolean hasStoredFlag(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Object stored = PreferenceUtils.get(context, StringDecoder.decode(""), 0L);
        if (stored != null) {
            return (Long) stored > 0L;
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }

    public static final boolean hasStoredCount(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Object stored = PreferenceUtils.get(context, StringDecoder.decode(""), 0L);
        if (stored != null) {
            return (Long) stored > 0L;
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }

    public static final FinishModel buildFinishModel(Context context, String sceneId) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(sceneId, StringDecoder.decode(""));
        // "break" leads to the shared list after the switch; "break knownType" leads to the default list
        knownType:
        {
            switch (sceneId.hashCode()) {
                case -2118927277:
                    if (sceneId.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    break knownType;
                case -2024932275:
                    if (sceneId.equals(StringDecoder.decode(""))) {
                        ArrayList items = new ArrayList();
                        items.add(new FinishItemModel(2131623947, context.getResources().getString(2131821211), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623961, context.getResources().getString(2131821031), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(createSignalItem(context));
                        items.add(new FinishItemModel(2131623965, context.getResources().getString(2131821385), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        return new FinishModel(items);
                    }
                    break knownType;
                case -1954124955:
                    if (sceneId.equals(StringDecoder.decode(""))) {
                        ArrayList items = new ArrayList();
                        items.add(new FinishItemModel(2131623947, context.getResources().getString(2131821211), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623950, context.getResources().getString(2131820672), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623961, context.getResources().getString(2131821031), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623945, context.getResources().getString(2131820630), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        return new FinishModel(items);
                    }
                    break knownType;
                case 1556119382:
                    if (sceneId.equals(StringDecoder.decode(""))) {
                        ArrayList items = new ArrayList();
                        items.add(new FinishItemModel(2131623947, context.getResources().getString(2131821211), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(createSignalItem(context));
                        items.add(new FinishItemModel(2131623965, context.getResources().getString(2131821385), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623940, context.getResources().getString(2131820676), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        return new FinishModel(items);
                    }
                    break knownType;
                case -1205261087:
                    if (sceneId.equals(StringDecoder.decode(""))) {
                        ArrayList items = new ArrayList();
                        items.add(new FinishItemModel(2131623950, context.getResources().getString(2131820672), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623961, context.getResources().getString(2131821031), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(createSignalItem(context));
                        items.add(new FinishItemModel(2131623965, context.getResources().getString(2131821385), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        return new FinishModel(items);
                    }
                    break knownType;
                case -952203851:
                    if (sceneId.equals(StringDecoder.decode(""))) {
                        ArrayList items = new ArrayList();
                        items.add(new FinishItemModel(2131623947, context.getResources().getString(2131821211), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623950, context.getResources().getString(2131820672), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623961, context.getResources().getString(2131821031), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623946, context.getResources().getString(2131820635), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        return new FinishModel(items);
                    }
                    break knownType;
                case -565444332:
                    if (sceneId.equals(StringDecoder.decode(""))) {
                        ArrayList items = new ArrayList();
                        items.add(new FinishItemModel(2131623946, context.getResources().getString(2131820635), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(createSignalItem(context));
                        items.add(new FinishItemModel(2131623965, context.getResources().getString(2131821385), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623940, context.getResources().getString(2131820676), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        return new FinishModel(items);
                    }
                    break knownType;
                case -80063425:
                    if (sceneId.equals(StringDecoder.decode(""))) {
                        ArrayList items = new ArrayList();
                        items.add(new FinishItemModel(2131623946, context.getResources().getString(2131820635), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(createSignalItem(context));
                        items.add(new FinishItemModel(2131623940, context.getResources().getString(2131820676), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623952, context.getResources().getString(2131821375), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        return new FinishModel(items);
                    }
                    break knownType;
                case 72181217:
                    if (sceneId.equals(StringDecoder.decode(""))) {
                        ArrayList items = new ArrayList();
                        items.add(new FinishItemModel(2131623950, context.getResources().getString(2131820672), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623945, context.getResources().getString(2131820630), StringDecoder.decode(""), "", StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623940, context.getResources().getString(2131820676), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        items.add(new FinishItemModel(2131623977, context.getResources().getString(2131821222), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
                        return new FinishModel(items);
                    }
                    break knownType;
                case 336196845:
                    if (sceneId.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    break knownType;
                case 1052252320:
                    if (sceneId.equals(StringDecoder.decode(""))) {
                        break;
                    }
                    break knownType;
                default:
                    break knownType;
            }
            ArrayList items = new ArrayList();
            items.add(new FinishItemModel(2131623947, context.getResources().getString(2131821211), StringDecoder.decode(""), "", StringDecoder.decode("")));
            items.add(new FinishItemModel(2131623950, context.getResources().getString(2131820672), StringDecoder.decode(""), "", StringDecoder.decode("")));
            items.add(new FinishItemModel(2131623945, context.getResources().getString(2131820630), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
            items.add(new FinishItemModel(2131623977, context.getResources().getString(2131821222), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
            return new FinishModel(items);
        }
        ArrayList items = new ArrayList();
        items.add(new FinishItemModel(2131623947, context.getResources().getString(2131821211), StringDecoder.decode(""), "", StringDecoder.decode("")));
        items.add(new FinishItemModel(2131623961, context.getResources().getString(2131821031), StringDecoder.decode(""), "", StringDecoder.decode("")));
        items.add(new FinishItemModel(2131623946, context.getResources().getString(2131820635), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode("")));
        items.add(createSignalItem(context));
        return new FinishModel(items);
    }

    public static final FinishItemModel createSignalItem(Context context) {
        int state = ToolStateHelper.getState(context);
        if (state == 2) {
            return new FinishItemModel(2131623953, context.getResources().getString(2131821383), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode(""));
        }
        if (state != 3) {
            return new FinishItemModel(2131623951, context.getResources().getString(2131821305), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode(""));
        }
        return new FinishItemModel(2131623948, context.getResources().getString(2131820868), StringDecoder.decode(""), context.getResources().getString(2131820684), StringDecoder.decode(""));
    }
}

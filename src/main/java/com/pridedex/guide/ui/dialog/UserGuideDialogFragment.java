/*
 * Shows a user-guide dialog built from a DialogUiModel, with a title, an image, one positive
 * button and an ad banner. newInstance stores the model in the arguments under
 * KEY_DIALOG_UI_MODEL, and retrieveArgumentBundle reads it back. loadData then hands it to
 * onPopulate, which reports a shown event, fills the views and schedules the banner load. The
 * banner is created only after the ads layout has a nonzero width, and it is destroyed in
 * onDestroyView. Clicking the button reports a click event and dismisses with POSITIVE; onDismiss
 * passes the stored result to the dismiss callback, so a dismissal that does not go through
 * setResultAndDismiss reports NEUTRAL.
 */
package com.pridedex.guide.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.guide.R;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;
import com.squareup.component.common.core.ui.dialog.BaseDialogFragment;
import com.squareup.component.common.core.ui.widget.DiffusionButton;

import sdk.ads.banner.AdsBanner;
import sdk.ads.utils.DimenUtils;
import sdk.guide.core.bi.BiEvent;
import sdk.guide.core.bi.BiProperties;
import sdk.guide.core.ui.dialog.DialogResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public class UserGuideDialogFragment extends BaseDialogFragment<DialogUiModel> {

    /**
     * Set only inside the layout listener in loadAdsBanner, so it stays null until the ads layout
     * is first measured with a nonzero width.
     */
    public AdsBanner adsBanner;

    /**
     * Receives the dismiss result from onDismiss; it may stay null, in which case no one is
     * notified.
     */
    public Function1<? super DialogResult, Unit> dismissCallback;

    /**
     * Stays NEUTRAL unless setResultAndDismiss replaces it before dismissing.
     */
    public DialogResult dismissResult = DialogResult.NEUTRAL;

    /**
     * Set once the banner load starts, so a later layout pass cannot create a second banner.
     */
    public boolean adsLoaded;

    public DialogUiModel uiModel;

    /**
     * Maps view ids to views found in the current view. It is cleared in onDestroyView so that
     * views from a destroyed hierarchy are not returned.
     */
    public HashMap viewCache;

    public final int animationStyle;

    public final int layoutId;

    public static final Companion Companion;

    public static final String TAG;

    public UserGuideDialogFragment() {
        this.layoutId = R.layout.user_guide_fragment_dialog;
        this.animationStyle = R.style.DialogAnimation;
    }

    @Override
    public void bindListener() {
        DiffusionButton positiveButton = (DiffusionButton) _$_findCachedViewById(R.id.positiveButton);
        positiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // A missing model or title skips the click report, but the dialog is still
                // dismissed with POSITIVE.
                DialogUiModel uiModel = getUiModel(UserGuideDialogFragment.this);
                if (uiModel != null) {
                    String title = uiModel.getTitle();
                    if (title != null) {
                        reportButtonClick(title);
                    }
                }
                dismissWithResult(UserGuideDialogFragment.this, DialogResult.POSITIVE);
            }
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getAnimationStyle() {
        return this.animationStyle;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public Function1<DialogResult, Unit> getDismissCallback() {
        return (Function1) this.dismissCallback;
    }

    public final AdsBanner getAdsBanner() {
        AdsBanner adsBanner = this.adsBanner;
        if (adsBanner != null) {
            return adsBanner;
        }
        // Throws when the banner is read before setAdsBanner, i.e. before the ads layout has been
        // measured; the throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("fAdsBanner");
        throw null;
    }

    @Override
    public void onPopulate(DialogUiModel uiModel) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        String title = uiModel.getTitle();
        if (title != null) {
            // Reports the shown event before the views are filled; with a null title the event is
            // skipped, but the views are still bound.
            trackGuideDialogShown(title);
        }
        bindViews(uiModel);
        loadAdsBanner(uiModel);
    }

    @Override
    public void onPrePopulate() {
    }

    @Override
    public boolean outSideCancel() {
        return true;
    }

    public void setDismissCallback(Function1<? super DialogResult, Unit> function1) {
        this.dismissCallback = function1;
    }

    @Override
    public void setupLayout(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void bindViews(DialogUiModel model) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue (appCompatTextView, "title");
        appCompatTextView.setText(model.getTitle());
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.featureImage);

        // A model rebuilt from a parcel has no drawable, so in that case the image is cleared.
        appCompatImageView.setImageDrawable(model.getDrawable());
        DiffusionButton diffusionButton = (DiffusionButton) _$_findCachedViewById(R.id.positiveButton);
        Intrinsics.checkNotNullExpressionValue (diffusionButton, "positiveButton");
        diffusionButton.setText(model.getPositiveButtonText());
    }

    // Loads the banner once the ads layout has been measured, sized to that layout
    public final void loadAdsBanner(final DialogUiModel model) {

        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                int height = 0;


                RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.adsLayout);
                int width = relativeLayout != null ? relativeLayout.getWidth() : 0;

                RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(R.id.adsLayout);
                if (relativeLayout2 != null) {
                    height = relativeLayout2.getHeight();
                }
                // A width of 0 means the layout has not been measured yet, so the listener stays
                // registered and waits for the next pass.
                if (width <= 0 || adsLoaded) {
                    return;
                }
                // Marked before the listener is removed and the load starts, so any repeated
                // callback returns at the check above.
                adsLoaded = true;
                RelativeLayout rl = (RelativeLayout) _$_findCachedViewById(R.id.adsLayout);
                if (rl != null) {
                    ViewTreeObserver vto = rl.getViewTreeObserver();
                    if (vto != null) {
                        // Removing the listener stops callbacks for all later layout passes.
                        vto.removeOnGlobalLayoutListener(this);
                    }
                }

                RelativeLayout adsLayout = (RelativeLayout) _$_findCachedViewById(R.id.adsLayout);
                if (adsLayout != null) {
                    // The banner is stored in the field so that onDestroyView can destroy it.
                    setAdsBanner(new AdsBanner());
                    String nativeAdsId = model.getNativeAdsId();

                    // Width and height are measured in pixels and converted to dp for the banner;
                    // the listener shows adsLayout on load and hides it on failure.
                    getAdsBanner().load(requireActivity(), nativeAdsId, DimenUtils.pxToDp(requireContext(), width), DimenUtils.pxToDp(requireContext(), height), adsLayout, new AdsBannerListener(adsLayout));
                }
            }
        };

        // If the view does not exist yet, no listener is registered and the banner is never
        // loaded.
        RelativeLayout adsLayout = (RelativeLayout) _$_findCachedViewById(R.id.adsLayout);
        if (adsLayout != null) {
            ViewTreeObserver viewTreeObserver = adsLayout.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
    }

    public final void trackGuideDialogShown(String title) {
        BiEventModel model = new BiEventModel();
        BiProperties properties = new BiProperties();
        properties.setGuideTitle(title);

        String eventName = BiEvent.GUIDE_DIALOG.getEventName();
        model.setEventName(eventName);
        model.setPropertiesObject(properties);
        Bi.track(model);
    }

    public final void reportButtonClick(String title) {
        BiEventModel model = new BiEventModel();
        BiProperties properties = new BiProperties();
        // The click content is a space, the fixed text and the title: the title "Tips" gives "
        // 点击Tips引导弹框btn".
        properties.setClickContent(' ' + "点击" + title + "引导弹框btn");

        String eventName = BiEvent.APP_CLICK.getEventName();
        model.setEventName(eventName);
        model.setPropertiesObject(properties);
        Bi.track(model);
    }

    @Override
    public void loadData() {
        // Without a model from the arguments nothing is populated: no report, no bound views and
        // no banner.
        DialogUiModel dialogUiModel = this.uiModel;
        if (dialogUiModel != null) {
            onPopulate(dialogUiModel);
        }
    }

    @Override
    public void onPopulateError(String error) {
    }

    @Override
    public void onPostPopulate() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the banner so it does not outlive the view. No banner exists when the view was
        // closed before the ads layout was measured, or when there was no model.
        AdsBanner adsBanner = this.adsBanner;
        if (adsBanner != null) {
            adsBanner.destroy();
        }
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Function1<DialogResult, Unit> dismissCallback = getDismissCallback();
        if (dismissCallback != null) {
            // Runs on every dismissal. It passes POSITIVE after a button click and NEUTRAL
            // otherwise, unless setResultAndDismiss was called with another result.
            dismissCallback.invoke(this.dismissResult);
        }
    }

    @Override
    public void retrieveArgumentBundle() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one newInstance writes; a missing key leaves uiModel null.
            uiModel = arguments.getParcelable("KEY_DIALOG_UI_MODEL");
        } else {
            uiModel = null;
        }
    }

    public final void setAdsBanner(AdsBanner adsBanner) {
        Intrinsics.checkNotNullParameter(adsBanner, "<set-?>");
        this.adsBanner = adsBanner;
    }

    public final void setResultAndDismiss(DialogResult dialogResult) {
        // The result is stored before dismiss() so that onDismiss passes it to the callback.
        this.dismissResult = dialogResult;
        dismiss();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null cached entry is treated as a miss, so a view that was not found earlier is
        // searched for again.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // Before the view is created, or after it is gone, lookups return null without
                // caching, which is why callers check for null.
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * These static accessors let the anonymous listeners reach the fragment's state and methods
     * through an explicit instance.
     */
    public static final DialogUiModel getUiModel(UserGuideDialogFragment userGuideDialogFragment) {
        return userGuideDialogFragment.uiModel;
    }

    public static final void dismissWithResult(UserGuideDialogFragment userGuideDialogFragment, DialogResult dialogResult) {
        userGuideDialogFragment.setResultAndDismiss(dialogResult);
    }

    public static final String getLogTag() {
        return TAG;
    }

    public static final boolean isAdsLoaded(UserGuideDialogFragment userGuideDialogFragment) {
        return userGuideDialogFragment.adsLoaded;
    }

    public static final void setAdsLoaded(UserGuideDialogFragment userGuideDialogFragment, boolean adsLoaded) {
        userGuideDialogFragment.adsLoaded = adsLoaded;
    }

    public static final void reportButtonClick(UserGuideDialogFragment userGuideDialogFragment, String title) {
        userGuideDialogFragment.reportButtonClick(title);
    }

    public static final class Companion {
        public Companion() {
        }


        /**
         * The model travels through the arguments bundle, so it survives fragment recreation,
         * minus its drawable, which is not parcelled.
         */
        public final BaseDialogFragment<DialogUiModel> newInstance(DialogUiModel dialogUiModel) {
            Intrinsics.checkNotNullParameter(dialogUiModel, "dialogUiModel");
            UserGuideDialogFragment userGuideDialogFragment = new UserGuideDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_DIALOG_UI_MODEL", dialogUiModel);
            userGuideDialogFragment.setArguments(bundle);
            return userGuideDialogFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // TAG is the fully qualified class name and is the log tag used by AdsBannerListener.
        UserGuideDialogFragment.Companion companion = new UserGuideDialogFragment.Companion(null);
        Companion = companion;
        TAG = UserGuideDialogFragment.class.getName();
    }
}

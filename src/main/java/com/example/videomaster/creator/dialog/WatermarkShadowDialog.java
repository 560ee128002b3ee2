/*
 * Builds the centred two-tab dialog and, on dismissal, hands control back to CreateQuoteActivity
 * through its isShowingDialog and isTempColor fields.
 */
package com.example.videomaster.creator.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.NonSwipeablePagerBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.editor.adapter.ShadowPagerAdapter;

import java.util.ArrayList;

/**
 * Shadow of the watermark: size and colour tabs, saved to the watermark preferences as they
 * change and recorded in the editor's history when the dialog closes.
 */
public class WatermarkShadowDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.QuoteDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The host must be CreateQuoteActivity; any other activity fails this cast.
        CreateQuoteActivity activity = (CreateQuoteActivity) getActivity();
        activity.isShowingDialog = false;
        if (activity.isTempColor) {
            // Cleared before deployChanges so that a later dismissal does not deploy the same
            // change again.
            activity.isTempColor = false;
            activity.deployChanges(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireDialog works here because a DialogFragment builds its dialog before onCreateView.
        requireDialog().getWindow().setGravity(Gravity.CENTER);
        requireDialog().setCanceledOnTouchOutside(true);
        NonSwipeablePagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_wm_shadow, container, false);
        // Tapping the separator closes the dialog the same way an outside tap does.
        binding.separator.setOnClickListener(view -> dismiss());
        ArrayList<String> pages = new ArrayList<>();
        pages.add("Shadow Size");
        pages.add("Shadow Color");
        // Page titles become tab labels in list order, and the child fragment manager ties the
        // pages to this dialog's lifecycle.
        binding.viewPager.setAdapter(new ShadowPagerAdapter(getChildFragmentManager(), pages, true));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        return binding.getRoot();
    }
}

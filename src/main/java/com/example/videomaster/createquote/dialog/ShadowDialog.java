/*
 * Hosts a two-page shadow editor, Shadow Size and Shadow Color, supplied by ShadowPagerAdapter in
 * a centered dialog that closes on a tap outside or on the separator. On dismissal it clears the
 * activity's isShowingDialog flag. When the activity's isTempColor flag is set, it also clears
 * that flag and calls deployChanges(true) once.
 */
package com.example.videomaster.createquote.dialog;

import android.app.Activity;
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

public class ShadowDialog extends DialogFragment {

    Activity activity;
    NonSwipeablePagerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL;
        int theme = R.style.QuoteDialog;
        setStyle(style, theme);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The host must be a CreateQuoteActivity; the isTempColor check goes through the activity
        // field, which onCreateView fills, so the view must have been created before dismissal.
        super.onDismiss(dialog);
        ((CreateQuoteActivity)getActivity()).isShowingDialog = false;
        if (((CreateQuoteActivity)activity).isTempColor) {
            ((CreateQuoteActivity)activity).isTempColor = false;
            ((CreateQuoteActivity)activity).deployChanges(true);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {

        requireDialog().getWindow().setGravity(Gravity.CENTER);

        // A tap outside the window cancels the dialog, which also ends in onDismiss.
        requireDialog().setCanceledOnTouchOutside(true);

        binding = (NonSwipeablePagerBinding) DataBindingUtil.inflate(inflater,
                R.layout.dialog_layout_font_shadow, container, false);

        activity = getActivity();

        // A tap on the separator closes the dialog through dismissDialog.
        binding.separator.setOnClickListener(view -> dismissDialog(view));


        ArrayList<String> pages = new ArrayList<>();
        pages.add("Shadow Size");
        pages.add("Shadow Color");

        // setupWithViewPager creates one tab for each adapter page.
        binding.viewPager.setAdapter(new ShadowPagerAdapter(getChildFragmentManager(), pages));
        binding.tabLayout.setupWithViewPager(binding.viewPager);




        return binding.getRoot();
    }

    private void dismissDialog(View view) {
        dismiss();
    }

}

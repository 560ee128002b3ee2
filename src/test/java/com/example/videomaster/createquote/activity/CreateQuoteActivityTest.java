package com.example.videomaster.createquote.activity;

import static com.example.videomaster.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.BaseColorItemBinding;
import com.example.videomaster.binding.ColorPickerBinding;
import com.example.videomaster.binding.FragmentCreatedQuotesBinding;
import com.example.videomaster.binding.ImageRowBinding;
import com.example.videomaster.binding.RecyclerContainerBinding;
import com.example.videomaster.binding.SettingsItemBinding;
import com.example.videomaster.TestSupport;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.ui.fragment.CreatedQuotesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CreateQuoteActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        shadowOf(app).grantPermissions(Globals.getRequiredPermissions());
    }

    /** MoreToolsActivity's "create_quote" opens the editor with a plain intent. */
    static CreateQuoteActivity openEditor(Application app) {
        CreateQuoteActivity editor = Robolectric.buildActivity(CreateQuoteActivity.class,
                new Intent(app, CreateQuoteActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    static DialogFragment dialog(CreateQuoteActivity editor, String tag) {
        ShadowLooper.idleMainLooper();
        DialogFragment d = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, d != null && d.getDialog().isShowing());
        return d;
    }

    /** Like TestSupport.await, but lets the editor's delayed posts (250-500 ms) run too. */
    static void await(java.util.function.BooleanSupplier condition) {
        TestSupport.await(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    static <T extends ViewDataBinding> T bound(View root) {
        return DataBindingUtil.getBinding(root);
    }

    static void layOut(View list) {
        int exactly = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly);
        list.layout(0, 0, 2000, 2000);
    }

    /** For lists that take taps through an item-touch listener. */
    static void tapItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    static void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void typedQuoteOnABackgroundWithFontAndColourIsSavedListedReopenedAndDeleted() {
        CreateQuoteActivity editor = openEditor(app);

        editor.findViewById(R.id.ll_edit_quote).performClick();
        EditQuoteTextActivity text = follow(editor, EditQuoteTextActivity.class);
        ((EditText) text.findViewById(R.id.quote_edit_text)).setText("Less is more");
        text.findViewById(R.id.done_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Less is more", editor.tvQuote.getText().toString());

        // A bundled background from the strip (the first entries open the pickers).
        RecyclerView strip = editor.findViewById(R.id.rv_sample_images);
        clickItem(strip, 3);
        await(() -> editor.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertTrue(editor.binding.backgroundImage.getDrawable() != null);

        editor.findViewById(R.id.ll_quote_tint).performClick();
        RecyclerView fonts = ((RecyclerContainerBinding) bound(dialog(editor, "FontFamily").getView())).recyclerView;
        Typeface before = editor.tvQuote.getTypeface();
        tapItem(fonts, 2);
        assertNotSame(before, editor.tvQuote.getTypeface());
        dialog(editor, "FontFamily").dismiss();

        editor.findViewById(R.id.ll_filters).performClick();
        RecyclerView colours = ((ColorPickerBinding) bound(dialog(editor, "FontColor").getView())).rvColors;
        colours.scrollToPosition(4);
        layOut(colours);
        ((BaseColorItemBinding) bound(colours.findViewHolderForAdapterPosition(4).itemView)).clickArea.performClick();
        layOut(colours);
        int colour = editor.tvQuote.getCurrentTextColor();
        assertNotEquals(0xffffffff, colour);
        dialog(editor, "FontColor").dismiss();

        editor.binding.nativeAdBinding.ivSave.performClick();
        SettingsItemBinding save = bound(dialog(editor, "SaveQuote").getView());
        save.btnSave2x.performClick();
        save.btnSave.performClick();
        ShadowLooper.idleMainLooper();
        File[] saved = new File(Globals.getDownloadsCreatedDir(app)).listFiles();
        assertEquals(1, saved.length);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), size);
        assertEquals(editor.framePicture.getWidth() * 2, size.outWidth);
        assertEquals(editor.framePicture.getHeight() * 2, size.outHeight);

        CreatedQuotesActivity created = Robolectric.buildActivity(CreatedQuotesActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        CreatedQuotesFragment list = created.quotesFragment;
        assertEquals(saved[0], list.quoteList.get(0));
        RecyclerView rows = ((FragmentCreatedQuotesBinding) bound(list.getView())).recyclerView;
        layOut(rows);
        ImageRowBinding row = bound(rows.findViewHolderForAdapterPosition(0).itemView);
        row.ivSecond.performClick();
        ShadowLooper.idleMainLooper();
        CreateQuoteActivity reopened = follow(created, CreateQuoteActivity.class);
        await(() -> "Less is more".equals(reopened.tvQuote.getText().toString()));
        assertEquals(colour, reopened.tvQuote.getCurrentTextColor());

        row.ivFourth.performClick();
        assertFalse(saved[0].exists());
        assertTrue(list.quoteList.isEmpty());
    }

    static void typeQuote(CreateQuoteActivity editor, String quote) {
        editor.findViewById(R.id.ll_edit_quote).performClick();
        EditQuoteTextActivity text = follow(editor, EditQuoteTextActivity.class);
        ((EditText) text.findViewById(R.id.quote_edit_text)).setText(quote);
        text.findViewById(R.id.done_button).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void pickTextColour(CreateQuoteActivity editor, int position) {
        editor.findViewById(R.id.ll_filters).performClick();
        RecyclerView colours = ((ColorPickerBinding) bound(dialog(editor, "FontColor").getView())).rvColors;
        colours.scrollToPosition(position);
        layOut(colours);
        ((BaseColorItemBinding) bound(colours.findViewHolderForAdapterPosition(position).itemView)).clickArea.performClick();
        layOut(colours);
        dialog(editor, "FontColor").dismiss();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void undoAndRedoStepThroughTheEdits() {
        CreateQuoteActivity editor = openEditor(app);
        typeQuote(editor, "First");
        pickTextColour(editor, 4);
        int first = editor.tvQuote.getCurrentTextColor();
        pickTextColour(editor, 6);
        int second = editor.tvQuote.getCurrentTextColor();
        assertNotEquals(first, second);

        editor.binding.nativeAdBinding.ivUndo.performClick();
        await(() -> editor.tvQuote.getCurrentTextColor() == first);
        editor.binding.nativeAdBinding.ivRedo.performClick();
        await(() -> editor.tvQuote.getCurrentTextColor() == second);
    }

    @Test
    public void savesAtTheChosenSize() {
        CreateQuoteActivity editor = openEditor(app);
        typeQuote(editor, "Sizes");
        int width = editor.framePicture.getWidth(), height = editor.framePicture.getHeight();
        assertTrue(width > 0 && height > 0);
        for (boolean large : new boolean[] {false, true}) {
            editor.binding.nativeAdBinding.ivSave.performClick();
            SettingsItemBinding save = bound(dialog(editor, "SaveQuote").getView());
            (large ? save.btnSave1o5x : save.btnSaveDefault).performClick();
            save.btnSave.performClick();
            ShadowLooper.idleMainLooper();
            BitmapFactory.Options size = new BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(Globals.getDownloadsCreatedDir(app), editor.lastSavedImage).getPath(), size);
            assertEquals(large ? (int) (width * 1.5f) : width, size.outWidth);
            assertEquals(large ? (int) (height * 1.5f) : height, size.outHeight);
        }
    }

    static File samplePng(Application app, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff3366cc);
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void awaitBackground(CreateQuoteActivity editor, android.graphics.drawable.Drawable before) {
        await(() -> editor.binding.backgroundImage.getDrawable() != null
                && editor.binding.backgroundImage.getDrawable() != before
                && editor.binding.sizePanelLayout.getVisibility() == View.GONE);
    }

    @Test
    public void colourBackgroundTakesTheChosenAspectRatio() {
        CreateQuoteActivity editor = openEditor(app);
        clickItem(editor.binding.colorRecyclerView, 0);
        DialogFragment picker = dialog(editor, "color_picker");
        androidx.fragment.app.Fragment presets = picker.getChildFragmentManager().getFragments().get(0);
        RecyclerView swatches = presets.getView().findViewById(R.id.rv_color_palates);
        layOut(swatches);
        ((BaseColorItemBinding) bound(swatches.findViewHolderForAdapterPosition(3).itemView)).clickArea.performClick();
        ((com.example.videomaster.binding.ColorPickerBaseBinding) bound(picker.getView())).tvSelect.performClick();
        android.app.Dialog ratios = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.example.videomaster.binding.CropDialogBaseBinding crop =
                bound(((android.view.ViewGroup) ratios.findViewById(android.R.id.content)).getChildAt(0));
        crop.btnRatio16x9.performClick();
        awaitBackground(editor, null);
        layOut(editor.binding.adContainer);
        assertEquals(16f / 9f, editor.framePicture.getWidth() / (float) editor.framePicture.getHeight(), 0.02f);
    }

    @Test
    public void galleryImageIsCroppedIntoTheBackground() throws Exception {
        CreateQuoteActivity editor = openEditor(app);
        RecyclerView strip = editor.binding.colorRecyclerView;
        clickItem(strip, strip.getAdapter().getItemCount() - 1);
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(999, chooser.requestCode);
        android.net.Uri picked = androidx.core.content.FileProvider.getUriForFile(app, app.getPackageName() + ".provider", samplePng(app, "picked.png"));
        shadowOf(editor).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, new Intent().setData(picked));

        org.robolectric.shadows.ShadowActivity.IntentForResult cropStart = shadowOf(editor).getNextStartedActivityForResult();
        com.yalantis.ucrop.UCropActivity crop = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, cropStart.intent).setup().get();
        java.util.ArrayList<View> done = new java.util.ArrayList<>();
        crop.getWindow().getDecorView().findViewsWithText(done, "\u2713", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        shadowOf(editor).receiveResult(cropStart.intent, android.app.Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        awaitBackground(editor, null);
        assertTrue(com.yalantis.ucrop.UCrop.getOutput(shadowOf(crop).getResultIntent()).getPath().startsWith(app.getCacheDir().getPath()));
    }

    @Test
    public void imageSharedFromAnotherAppOpensAsTheBackground() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setClass(app, CreateQuoteActivity.class).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(samplePng(app, "shared.png")));
        CreateQuoteActivity editor = Robolectric.buildActivity(CreateQuoteActivity.class, share).setup().get();
        awaitBackground(editor, null);
        assertEquals(300f / 200f, editor.framePicture.getWidth() / (float) editor.framePicture.getHeight(), 0.02f);
    }

    static android.widget.SeekBar seekBar(View view) {
        if (view instanceof android.widget.SeekBar) return (android.widget.SeekBar) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.SeekBar found = seekBar(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void press(View button) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void textToolsRestyleTheQuote() {
        CreateQuoteActivity editor = openEditor(app);
        awaitBackground(editor, null);
        typeQuote(editor, "Tools");

        editor.findViewById(R.id.ll_font_style).performClick();
        com.example.videomaster.binding.TextEditToolsBindingBase style = bound(dialog(editor, "FontStyle").getView());
        float size = editor.tvQuote.getTextSize();
        press(style.textSizeUpButton);
        assertTrue(editor.tvQuote.getTextSize() > size);
        style.alignLeftButton.performClick();
        assertEquals(android.view.Gravity.LEFT, editor.tvQuote.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        float spacing = editor.tvQuote.getLetterSpacing();
        press(style.letterSpacingUpButton);
        assertTrue(editor.tvQuote.getLetterSpacing() > spacing);
        style.strikethroughButton.performClick();
        assertEquals(1, ((android.text.Spanned) editor.tvQuote.getText()).getSpans(0, 5, android.text.style.StrikethroughSpan.class).length);
        dialog(editor, "FontStyle").dismiss();

        editor.findViewById(R.id.ll_font_stroke).performClick();
        ((com.example.videomaster.binding.FragmentFontStrokeBinding) bound(dialog(editor, "FontStroke").getView())).strokeSizeSeekBar.setProgress(40);
        assertEquals(40, com.example.videomaster.quotestyle.settings.QuoteSettings.strokeSize);
        dialog(editor, "FontStroke").dismiss();

        editor.findViewById(R.id.ll_text_colors).performClick();
        seekBar(dialog(editor, "FontRotation").getView()).setProgress(30);
        assertNotEquals(0f, editor.frameQuote.getRotation(), 0.01f);
        dialog(editor, "FontRotation").dismiss();

        editor.findViewById(R.id.ll_font_rotation).performClick();
        seekBar(dialog(editor, "BackTint").getView()).setProgress(120);
        assertEquals(120, android.graphics.Color.alpha(((android.graphics.drawable.ColorDrawable) editor.quoteTintView.getBackground()).getColor()));
        dialog(editor, "BackTint").dismiss();

        editor.findViewById(R.id.ll_quote_shadow).performClick();
        DialogFragment shadow = dialog(editor, "Shadow");
        android.widget.SeekBar shadowBar = seekBar(shadow.getChildFragmentManager().getFragments().get(0).getView());
        shadowBar.setProgress(shadowBar.getMax());
        shadowOf(shadowBar).getOnSeekBarChangeListener().onProgressChanged(shadowBar, shadowBar.getMax(), true);
        assertTrue(editor.tvQuote.getShadowRadius() > 0);
        shadow.dismiss();

        editor.findViewById(R.id.ll_font_family).performClick();
        RecyclerView filters = ((com.example.videomaster.binding.RecyclerLayoutBinding) bound(dialog(editor, "Filters").getView())).recyclerView;
        clickItem(filters, 2);
        assertTrue(editor.hasAppliedFilter);
        assertEquals(2, editor.selecteFilterPos);
    }

    static void slide(android.widget.SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    @Test
    public void watermarkIsTypedStyledAndAdded() {
        CreateQuoteActivity editor = openEditor(app);
        awaitBackground(editor, null);
        editor.binding.nativeAdBinding.ivCancel.performClick();
        assertEquals(View.VISIBLE, editor.binding.colorListLayout.getVisibility());

        editor.binding.btnEdit.performClick();
        android.app.Dialog edit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.example.videomaster.binding.WatermarkChangeBinding text =
                bound(((android.view.ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
        text.etWatermark.setText("@me");
        text.tvSave.performClick();
        assertEquals("@me", editor.tvAddWM.getText().toString());

        editor.binding.btnThirdTap.performClick();
        DialogFragment rotate = dialog(editor, "WMRotation");
        slide(seekBar(rotate.getView()), 40);
        assertNotEquals(0f, editor.tvAddWM.getRotation(), 0.01f);
        rotate.dismiss();
        editor.binding.btnFirstTap.performClick();
        DialogFragment opacity = dialog(editor, "WMOpacity");
        slide(seekBar(opacity.getView()), 100);
        assertEquals(100, com.example.videomaster.utils.AppPreferences.getWMOpacity(app));
        opacity.dismiss();
        View[] buttons = {editor.binding.btnFontStyle, editor.binding.btnSecondTap, editor.binding.btnTap, editor.binding.btnPlay};
        String[] tags = {"WMFonts", "WMFonts", "WMColor", "WMShadow"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            dialog(editor, tags[i]).dismiss();
            ShadowLooper.idleMainLooper();
        }

        editor.binding.nativeAdBinding.ivAddWmDone.performClick();
        assertTrue(editor.hasWatermark);
    }

    @Test
    public void shareSavesTheQuoteAndSendsItsImage() {
        // As on a device, the public Download folder lies inside external storage (FileProvider's external-path).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        CreateQuoteActivity editor = openEditor(app);
        awaitBackground(editor, null);
        typeQuote(editor, "Share me");
        editor.binding.nativeAdBinding.ivSave.performClick();
        ((SettingsItemBinding) bound(dialog(editor, "SaveQuote").getView())).btnShare.performClick();
        Intent[] chooser = new Intent[1];
        await(() -> {
            Intent next = shadowOf(editor).getNextStartedActivity();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) chooser[0] = next;
            return chooser[0] != null;
        });
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(image.toString().endsWith(editor.lastSavedImage));
        assertTrue(new File(Globals.getDownloadsCreatedDir(app), editor.lastSavedImage).exists());
    }
}

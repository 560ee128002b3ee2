/*
 * Drives the quote editor end to end under Robolectric. The flows cover typing text through the
 * edit screen, choosing a background from a colour, the gallery crop flow or an image shared in,
 * restyling the text and watermark, undo and redo, and saving or sharing the rendered image.
 * Static helpers hold the shared mechanics. open clicks a toolbar button, and dialog idles the
 * looper and finds the showing dialog fragment by tag. bound and content fetch data-binding
 * objects from views and plain dialogs. item and tapItem lay a list out so that a row exists
 * before it is touched, and save, typeQuote and pickTextColour run whole sub-flows. Before each
 * test, grant gives permissions and resets the FileProvider root cache and Glide.
 */
package com.example.videomaster.createquote.activity;

import static com.example.videomaster.TestSupport.follow;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.*;
import android.widget.*;
import androidx.core.content.FileProvider;
import androidx.databinding.*;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import buzo.particle.ly.mbit.video.status.maker.R;
import com.example.videomaster.TestSupport;
import com.example.videomaster.binding.*;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.ui.fragment.CreatedQuotesFragment;
import com.example.videomaster.utils.AppPreferences;
import com.yalantis.ucrop.*;
import java.io.*;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.*;


import java.io.File;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CreateQuoteActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() throws Exception {
        // Grants every permission Globals lists as required, before any screen is built.
        shadowOf(app).grantPermissions(Globals.getRequiredPermissions());
        // Each test has its own data folders: FileProvider must not keep the roots of an earlier one.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Tears down the Glide singleton so each test starts with a fresh one.
        com.bumptech.glide.Glide.tearDown();
    }
    static CreateQuoteActivity openEditor(Application app) {
        CreateQuoteActivity editor = Robolectric.buildActivity(CreateQuoteActivity.class,
                new Intent(app, CreateQuoteActivity.class)).setup().get();
        // The extra idle lets work the editor posts during setup run before the test reads its
        // views.
        ShadowLooper.idleMainLooper();
        return editor;
    }

    static DialogFragment dialog(CreateQuoteActivity editor, String tag) {
        // Fragment transactions commit through the main looper, so it is idled before the lookup;
        // the tag is the assertion message, so a failure names the dialog that did not show.
        ShadowLooper.idleMainLooper();
        DialogFragment d = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, d != null && d.getDialog().isShowing());
        return d;
    }
    static void await(BooleanSupplier condition) {
        TestSupport.await(() -> {
            // Unlike TestSupport.await, this variant advances the paused main looper by 100 ms on
            // each poll, so posted or delayed main-thread work can run between checks.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    static <T extends ViewDataBinding> T bound(View root) {
        // DataBindingUtil.getBinding gives null for a view that was not inflated through data
        // binding.
        return DataBindingUtil.getBinding(root);
    }

    static DialogFragment open(CreateQuoteActivity editor, int button, String tag) {
        editor.findViewById(button).performClick();
        return dialog(editor, tag);
    }

    static <T extends ViewDataBinding> T content(Dialog dialog) {
        // A plain Dialog's inflated layout is the first child of android.R.id.content, and that
        // child carries the binding.
        return bound(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    static void layOut(View list) {
        // An exact 2000 by 2000 measure and layout makes the RecyclerView bind its view holders;
        // without a layout pass, findViewHolderForAdapterPosition finds nothing.
        int exactly = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly);
        list.layout(0, 0, 2000, 2000);
    }
    static View item(RecyclerView list, int position) {
        // Scrolling first means the laid-out window includes the position, even one far down the
        // list.
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapItem(RecyclerView list, int position) {
        View item = item(list, position);
        // Dispatches a down event and then an up event at the row's centre through the list, so
        // handlers listening to the list's touch stream receive a tap that performClick would not
        // give them.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    static void clickItem(RecyclerView list, int position) {
        // Clicks the row view directly, for rows that use ordinary click listeners.
        item(list, position).performClick();
    }

    @Test
    public void typedQuoteOnABackgroundWithFontAndColourIsSavedListedReopenedAndDeleted() {
        CreateQuoteActivity editor = openEditor(app);

        typeQuote(editor, "Less is more");
        assertEquals("Less is more", editor.tvQuote.getText().toString());

        // Colour strip position 3 is expected to set a plain background, and passing null to
        // awaitBackground accepts any drawable.
        clickItem(editor.binding.colorRecyclerView, 3);
        awaitBackground(editor, null);

        // The font list sits in the data-bound dialog that ll_quote_tint opens.
        RecyclerView fonts = ((RecyclerContainerBinding) bound(open(editor, R.id.ll_quote_tint, "FontFamily").getView())).recyclerView;
        Typeface before = editor.tvQuote.getTypeface();
        tapItem(fonts, 2);
        // assertNotSame checks typeface identity, so any newly applied typeface passes.
        assertNotSame(before, editor.tvQuote.getTypeface());
        dialog(editor, "FontFamily").dismiss();

        pickTextColour(editor, 4);
        int colour = editor.tvQuote.getCurrentTextColor();
        // 0xffffffff is opaque white, and the picked colour must differ from it.
        assertNotEquals(0xffffffff, colour);

        // scale 2 selects the 2x button, so the saved image should decode at twice the frame's
        // width and height, e.g. 700 by 500 gives 1400 by 1000.
        BitmapFactory.Options size = save(editor, 2);
        File[] saved = new File(Globals.getDownloadsCreatedDir(app)).listFiles();
        assertEquals(1, saved.length);
        assertEquals(editor.framePicture.getWidth() * 2, size.outWidth);
        assertEquals(editor.framePicture.getHeight() * 2, size.outHeight);

        // A fresh created-quotes screen is expected to list the saved file first.
        CreatedQuotesActivity created = Robolectric.buildActivity(CreatedQuotesActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        CreatedQuotesFragment list = created.quotesFragment;
        assertEquals(saved[0], list.quoteList.get(0));
        RecyclerView rows = ((FragmentCreatedQuotesBinding) bound(list.getView())).recyclerView;
        ImageRowBinding row = bound(item(rows, 0));
        // ivSecond is expected to reopen the quote in the editor with its text and colour.
        row.ivSecond.performClick();
        ShadowLooper.idleMainLooper();
        CreateQuoteActivity reopened = follow(created, CreateQuoteActivity.class);
        await(() -> "Less is more".equals(reopened.tvQuote.getText().toString()));
        assertEquals(colour, reopened.tvQuote.getCurrentTextColor());

        // ivFourth is expected to delete the file and drop it from the list.
        row.ivFourth.performClick();
        assertFalse(saved[0].exists());
        assertTrue(list.quoteList.isEmpty());
    }
    static BitmapFactory.Options save(CreateQuoteActivity editor, int scale) {
        editor.binding.nativeAdBinding.ivSave.performClick();
        SettingsItemBinding save = bound(dialog(editor, "SaveQuote").getView());
        // Indexes 0, 1 and 2 pick the default, 1.5x and 2x buttons; for example, scale 1 selects
        // btnSave1o5x.
        new View[] {save.btnSaveDefault, save.btnSave1o5x, save.btnSave2x}[scale].performClick();
        save.btnSave.performClick();
        // The save runs on posted main-thread work, so the looper is idled before the file is
        // read.
        ShadowLooper.idleMainLooper();
        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight from the header
        // and returns null, so the options object is the result.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(Globals.getDownloadsCreatedDir(editor), editor.lastSavedImage).getPath(), size);
        return size;
    }

    static void typeQuote(CreateQuoteActivity editor, String quote) {
        editor.findViewById(R.id.ll_edit_quote).performClick();
        // The edit quote screen started by the click is followed, filled in and confirmed.
        EditQuoteTextActivity text = follow(editor, EditQuoteTextActivity.class);
        ((EditText) text.findViewById(R.id.quote_edit_text)).setText(quote);
        text.findViewById(R.id.done_button).performClick();
        // Idling lets the editor receive the typed text before the caller checks tvQuote.
        ShadowLooper.idleMainLooper();
    }

    static void pickTextColour(CreateQuoteActivity editor, int position) {
        // Text colours come from the swatch list in the dialog that ll_filters opens.
        RecyclerView colours = ((ColorPickerBinding) bound(open(editor, R.id.ll_filters, "FontColor").getView())).rvColors;
        ((BaseColorItemBinding) bound(item(colours, position))).clickArea.performClick();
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
        // The two picks must give different colours, or undo and redo could not be told apart.
        assertNotEquals(first, second);

        editor.binding.nativeAdBinding.ivUndo.performClick();
        // Undo should restore the colour of the first pick and redo the second, and await idles
        // the looper in case either change is posted.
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
        // Both saves run in one editor, default first and then 1.5x.
        for (boolean large : new boolean[] {false, true}) {
            BitmapFactory.Options size = save(editor, large ? 1 : 0);
            // The expected 1.5x size is truncated by an int cast, e.g. a 721 px width gives (int)
            // 1081.5 = 1081.
            assertEquals(large ? (int) (width * 1.5f) : width, size.outWidth);
            assertEquals(large ? (int) (height * 1.5f) : height, size.outHeight);
        }
    }

    static File samplePng(Application app, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 300 by 200 opaque image, so a background made from it has a 1.5 aspect ratio,
            // which the shared-image test checks.
            Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff3366cc);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void awaitBackground(CreateQuoteActivity editor, Drawable before) {
        // before lets a caller wait for a drawable other than an earlier one; the hidden size
        // panel marks the background as finished.
        await(() -> editor.binding.backgroundImage.getDrawable() != null
                && editor.binding.backgroundImage.getDrawable() != before
                && editor.binding.sizePanelLayout.getVisibility() == View.GONE);
    }

    @Test
    public void colourBackgroundTakesTheChosenAspectRatio() {
        CreateQuoteActivity editor = openEditor(app);
        // Position 0 of the colour strip opens the colour picker dialog tagged color_picker.
        clickItem(editor.binding.colorRecyclerView, 0);
        DialogFragment picker = dialog(editor, "color_picker");
        // The picker's first child fragment holds the preset swatches.
        Fragment presets = picker.getChildFragmentManager().getFragments().get(0);
        RecyclerView swatches = presets.getView().findViewById(R.id.rv_color_palates);
        ((BaseColorItemBinding) bound(item(swatches, 3))).clickArea.performClick();
        ((ColorPickerBaseBinding) bound(picker.getView())).tvSelect.performClick();
        // The aspect-ratio choice shows as a plain Dialog, not a fragment, so it is read from
        // ShadowDialog.
        Dialog ratios = ShadowDialog.getLatestDialog();
        CropDialogBaseBinding crop =
                content(ratios);
        crop.btnRatio16x9.performClick();
        awaitBackground(editor, null);
        // The container is laid out so the frame has measured sizes before the 16:9 ratio is
        // checked within 0.02.
        layOut(editor.binding.adContainer);
        assertEquals(16f / 9f, editor.framePicture.getWidth() / (float) editor.framePicture.getHeight(), 0.02f);
    }

    @Test
    public void galleryImageIsCroppedIntoTheBackground() throws Exception {
        CreateQuoteActivity editor = openEditor(app);
        RecyclerView strip = editor.binding.colorRecyclerView;
        // The last strip item opens the gallery chooser with request code 999.
        clickItem(strip, strip.getAdapter().getItemCount() - 1);
        var chooser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(999, chooser.requestCode);
        // The picked image is handed back as a content URI from the app's own provider.
        Uri picked = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", samplePng(app, "picked.png"));
        // receiveResult delivers the chooser result to the editor's onActivityResult, which is
        // expected to start the crop screen next.
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));

        var cropStart = shadowOf(editor).getNextStartedActivityForResult();
        // Runs the uCrop screen from the intent the editor started.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropStart.intent).setup().get();
        ArrayList<View> done = new ArrayList<>();
        // Finds the done control by its check-mark text and clicks it to produce a crop result.
        crop.getWindow().getDecorView().findViewsWithText(done, "\u2713", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        // Hands the crop screen's result intent back to the editor as the result of its crop
        // request.
        shadowOf(editor).receiveResult(cropStart.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        awaitBackground(editor, null);
        // The cropped output is expected to be written under the app's cache directory.
        assertTrue(UCrop.getOutput(shadowOf(crop).getResultIntent()).getPath().startsWith(app.getCacheDir().getPath()));
    }

    @Test
    public void imageSharedFromAnotherAppOpensAsTheBackground() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setClass(app, CreateQuoteActivity.class).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(samplePng(app, "shared.png")));
        CreateQuoteActivity editor = Robolectric.buildActivity(CreateQuoteActivity.class, share).setup().get();
        awaitBackground(editor, null);
        assertEquals(300f / 200f, editor.framePicture.getWidth() / (float) editor.framePicture.getHeight(), 0.02f);
    }

    static SeekBar seekBar(View view) {
        // Searches the view tree depth first and returns the first SeekBar it finds, or null if
        // there is none.
        if (view instanceof SeekBar) return (SeekBar) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SeekBar found = seekBar(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void press(View button) {
        // Sends a down event and then an up event 50 ms later at (1, 1) inside the button, for
        // buttons that act on the touch stream and not on click.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void textToolsRestyleTheQuote() {
        CreateQuoteActivity editor = openEditor(app);
        awaitBackground(editor, null);
        typeQuote(editor, "Tools");

        TextEditToolsBindingBase style = bound(open(editor, R.id.ll_font_style, "FontStyle").getView());
        float size = editor.tvQuote.getTextSize();
        press(style.textSizeUpButton);
        assertTrue(editor.tvQuote.getTextSize() > size);
        style.alignLeftButton.performClick();
        // The horizontal mask keeps only the horizontal part of the gravity, so vertical centring
        // does not affect the check.
        assertEquals(Gravity.LEFT, editor.tvQuote.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        float spacing = editor.tvQuote.getLetterSpacing();
        press(style.letterSpacingUpButton);
        assertTrue(editor.tvQuote.getLetterSpacing() > spacing);
        style.strikethroughButton.performClick();
        // The range 0 to 5 covers the whole word Tools, and exactly one strikethrough span must
        // lie within it.
        assertEquals(1, ((Spanned) editor.tvQuote.getText()).getSpans(0, 5, StrikethroughSpan.class).length);
        dialog(editor, "FontStyle").dismiss();

        ((FragmentFontStrokeBinding) bound(open(editor, R.id.ll_font_stroke, "FontStroke").getView())).strokeSizeSeekBar.setProgress(40);
        // The stroke seek bar is expected to write its progress straight into the static
        // QuoteSettings.strokeSize.
        assertEquals(40, QuoteSettings.strokeSize);
        dialog(editor, "FontStroke").dismiss();

        // The rotation dialog is reached from ll_text_colors, and the back-tint dialog below from
        // ll_font_rotation.
        seekBar(open(editor, R.id.ll_text_colors, "FontRotation").getView()).setProgress(30);
        assertNotEquals(0f, editor.frameQuote.getRotation(), 0.01f);
        dialog(editor, "FontRotation").dismiss();

        seekBar(open(editor, R.id.ll_font_rotation, "BackTint").getView()).setProgress(120);
        // Progress 120 is expected to become the alpha of the tint view's background colour.
        assertEquals(120, Color.alpha(((ColorDrawable) editor.quoteTintView.getBackground()).getColor()));
        dialog(editor, "BackTint").dismiss();

        DialogFragment shadow = open(editor, R.id.ll_quote_shadow, "Shadow");
        SeekBar shadowBar = seekBar(shadow.getChildFragmentManager().getFragments().get(0).getView());
        shadowBar.setProgress(shadowBar.getMax());
        // setProgress from code reports fromUser as false, so the listener is called directly with
        // true for handlers that only act on user changes.
        shadowOf(shadowBar).getOnSeekBarChangeListener().onProgressChanged(shadowBar, shadowBar.getMax(), true);
        assertTrue(editor.tvQuote.getShadowRadius() > 0);
        shadow.dismiss();

        RecyclerView filters = ((RecyclerLayoutBinding) bound(open(editor, R.id.ll_font_family, "Filters").getView())).recyclerView;
        // Filter position 2 is expected to mark a filter as applied and record its index.
        clickItem(filters, 2);
        assertTrue(editor.hasAppliedFilter);
        assertEquals(2, editor.selecteFilterPos);
    }

    static void slide(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // As in the shadow step, the listener is called with fromUser set to true.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    @Test
    public void watermarkIsTypedStyledAndAdded() {
        CreateQuoteActivity editor = openEditor(app);
        awaitBackground(editor, null);
        // Cancelling is expected to bring the colour list back into view.
        editor.binding.nativeAdBinding.ivCancel.performClick();
        assertEquals(View.VISIBLE, editor.binding.colorListLayout.getVisibility());

        editor.binding.btnEdit.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        WatermarkChangeBinding text =
                content(edit);
        text.etWatermark.setText("@me");
        text.tvSave.performClick();
        // Saving the watermark dialog is expected to copy its text into tvAddWM.
        assertEquals("@me", editor.tvAddWM.getText().toString());

        editor.binding.btnThirdTap.performClick();
        DialogFragment rotate = dialog(editor, "WMRotation");
        slide(seekBar(rotate.getView()), 40);
        assertNotEquals(0f, editor.tvAddWM.getRotation(), 0.01f);
        rotate.dismiss();
        editor.binding.btnFirstTap.performClick();
        DialogFragment opacity = dialog(editor, "WMOpacity");
        slide(seekBar(opacity.getView()), 100);
        // Opacity progress 100 is expected to be saved in AppPreferences.
        assertEquals(100, AppPreferences.getWMOpacity(app));
        opacity.dismiss();
        // btnFontStyle and btnSecondTap both open WMFonts, and each dialog is closed and the
        // looper idled before the next click, so only one is showing.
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
        // Points external storage at the directory above public Downloads, so both paths lie in
        // one tree.
        ShadowEnvironment.setExternalStorageDirectory(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        CreateQuoteActivity editor = openEditor(app);
        awaitBackground(editor, null);
        typeQuote(editor, "Share me");
        editor.binding.nativeAdBinding.ivSave.performClick();
        ((SettingsItemBinding) bound(dialog(editor, "SaveQuote").getView())).btnShare.performClick();
        Intent[] chooser = new Intent[1];
        await(() -> {
            // getNextStartedActivity consumes each start, so the loop keeps the first chooser it
            // sees and lets other starts go by.
            Intent next = shadowOf(editor).getNextStartedActivity();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) chooser[0] = next;
            return chooser[0] != null;
        });
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI must end with the name of the image just saved, and that file must exist
        // in the created folder.
        assertTrue(image.toString().endsWith(editor.lastSavedImage));
        assertTrue(new File(Globals.getDownloadsCreatedDir(app), editor.lastSavedImage).exists());
    }
}

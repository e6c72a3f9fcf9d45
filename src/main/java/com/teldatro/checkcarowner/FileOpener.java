package com.teldatro.checkcarowner;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * Holds only static helpers. The nested interfaces split the callbacks so that FileTypeListener
 * carries all sixteen, and an implementer must supply every one because none has a default body.
 */
public class FileOpener {

    // 图片和媒体相关回调
    public interface MediaCallback {
        void onAudio();
        void onVideo();
        void onImage();
    }

    // 文档相关回调
    public interface DocumentCallback {
        void onPdf();
        void onWord();
        void onSpreadsheet();
        void onPresentation();
        void onChm();
        void onText();
        void onHtml();
        void onXml();
        void onCss();
        void onCode();
    }

    // 文件类型监听器，继承媒体回调和文档回调，并添加未知类型、APK和压缩文件的回调
    public interface FileTypeListener extends MediaCallback, DocumentCallback {
        void onUnknown();
        void onApk();
        void onArchive();
    }

    /**
     * Returns silently when the file is missing and shows a failure toast when the path has no
     * extension. Otherwise it starts one activity or shows the unknown-file toast. A null path
     * makes the File constructor throw NullPointerException, which the catch block swallows.
     */
    public static void openFile(final String path) {
        try {
            File file = new File(path);
            if (!file.exists()) return;
            // dispatchByExtension compares this string exactly as returned, so an extension
            // written in a different case from the lowercase labels there falls through to
            // onUnknown.
            String extension = FileUtils.getFileExtension(path);
            // Because of this check, dispatchByExtension's own empty-extension branch is never
            // reached from openFile.
            if (TextUtils.isEmpty(extension)) {
                ToastUtils.showShort("打开失败！");
                return;
            }
            // Several callbacks share one builder: onCode, onText, onXml and onCss all open the
            // file as text/plain, while onHtml uses text/html.
            FileOpener.dispatchByExtension(extension, new FileTypeListener() {
                @Override
                public void onPdf() {
                    ActivityUtils.startActivity(getDocumentIntent(path));
                }

                @Override
                public void onWord() {
                    // getStylesheetIntent delegates to getWordIntent, so Word-family files open
                    // with application/msword.
                    ActivityUtils.startActivity(getStylesheetIntent(path));
                }

                @Override
                public void onSpreadsheet() {
                    ActivityUtils.startActivity(getSpreadsheetIntent(path));
                }

                @Override
                public void onPresentation() {
                    // getDefaultIntent delegates to getPptIntent, which gives presentations the
                    // PowerPoint MIME type.
                    ActivityUtils.startActivity(getDefaultIntent(path));
                }

                @Override
                public void onAudio() {
                    ActivityUtils.startActivity(getMusicIntent(path));
                }

                @Override
                public void onVideo() {
                    ActivityUtils.startActivity(getMediaIntent(path));
                }

                @Override
                public void onImage() {
                    ActivityUtils.startActivity(getPictureIntent(path));
                }

                @Override
                public void onCode() {
                    ActivityUtils.startActivity(getTextIntent(path));
                }

                @Override
                public void onChm() {
                    // getArchiveIntent delegates to getChmIntent, so CHM files get
                    // application/x-chm; real archives go through onArchive and
                    // getCompressedIntent instead.
                    ActivityUtils.startActivity(getArchiveIntent(path));
                }

                @Override
                public void onText() {
                    ActivityUtils.startActivity(getTextIntent(path));
                }

                @Override
                public void onUnknown() {
                    // Reached only for extensions that have no case in dispatchByExtension,
                    // because openFile stops an empty extension earlier.
                    ToastUtils.showShort("未知文件");
                }

                @Override
                public void onApk() {
                    ActivityUtils.startActivity(getInstallIntent(path));
                }

                @Override
                public void onArchive() {
                    ActivityUtils.startActivity(getCompressedIntent(path));
                }

                @Override
                public void onHtml() {
                    ActivityUtils.startActivity(getWebIntent(path));
                }

                @Override
                public void onXml() {
                    ActivityUtils.startActivity(getTextIntent(path));
                }

                @Override
                public void onCss() {
                    ActivityUtils.startActivity(getTextIntent(path));
                }
            });
        } catch (Exception e) {
            // Any exception while creating the File, building the intent or starting the activity
            // is printed and not rethrown, so the caller gets no signal that opening failed.
            e.printStackTrace();
        }
    }

    /**
     * Calls at most one callback per invocation. Every branch checks the listener for null, so a
     * null listener makes the call do nothing. A null or empty extension, or any label that is not
     * listed, ends in onUnknown.
     */
    public static void dispatchByExtension(String extension, FileTypeListener listener) {
        if (TextUtils.isEmpty(extension)) {
            if (listener != null) listener.onUnknown();
            return;
        }
        // A String switch compares with equals, so matching is exact and case-sensitive: "jpg"
        // reaches onImage, but "JPG" reaches default and onUnknown.
        switch (extension) {
            case "pdf":
                if (listener != null) listener.onPdf();
                break;
            case "chm":
                if (listener != null) listener.onChm();
                break;
            case "txt":
                if (listener != null) listener.onText();
                break;
            case "doc":
            // "wps" and "rtf" are grouped with the Word formats, so openFile gives them
            // application/msword.
            case "docx":
            case "wps":
            case "rtf":
                if (listener != null) listener.onWord();
                break;
            case "xls":
            case "xlsx":
            case "et":
            // "csv" counts as a spreadsheet and is opened with the Excel MIME type rather than as
            // text.
            case "csv":
                if (listener != null) listener.onSpreadsheet();
                break;
            case "ppt":
            case "pptx":
            case "dps":
            case "dpt":
                if (listener != null) listener.onPresentation();
                break;
            case "mp3":
            case "m4a":
            case "ogg":
            case "mid":
            case "xmf":
            case "wav":
            case "wma":
            case "flac":
            case "amr":
            case "aac":
                if (listener != null) listener.onAudio();
                break;
            case "mp4":
            case "avi":
            case "ts":
            case "wmv":
            case "flv":
            case "rmvb":
            case "mpeg":
            case "mpg":
            case "mov":
                if (listener != null) listener.onVideo();
                break;
            case "png":
            case "jpg":
            case "jpeg":
            case "gif":
            case "bmp":
            case "webp":
            case "svg":
                if (listener != null) listener.onImage();
                break;
            case "html":
                if (listener != null) listener.onHtml();
                break;
            case "xml":
                if (listener != null) listener.onXml();
                break;
            case "css":
                if (listener != null) listener.onCss();
                break;
            case "java":
            case "js":
            case "jsp":
            case "cpp":
            case "c":
                if (listener != null) listener.onCode();
                break;
            case "apk":
                if (listener != null) listener.onApk();
                break;
            case "zip":
            case "rar":
            case "7z":
            case "tar":
            case "cab":
            // "exe", "jar" and "iso" are grouped with the compressed formats and reach onArchive.
            case "exe":
            case "jar":
            case "iso":
                if (listener != null) listener.onArchive();
                break;
            default:
                if (listener != null) listener.onUnknown();
                break;
        }
    }

    //android获取一个用于打开EXCEL文件的intent
    public static Intent getExcelIntent(String param) {
        // setFlags replaces every flag, so it must run before addFlags; swapping the two would
        // drop FLAG_ACTIVITY_NEW_TASK. NEW_TASK lets the intent be started from a non-activity
        // context.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getFileUri(new File(param));
        intent.setDataAndType(uri, "application/vnd.ms-excel");
        return intent;
    }

    //android获取一个用于打开Word文件的intent
    public static Intent getWordIntent(String param) {
        // Same steps as getExcelIntent with the Word MIME type; openFile reaches it for doc, docx,
        // wps and rtf through getStylesheetIntent.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getFileUri(new File(param));
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }

    //android获取一个用于打开CHM文件的intent
    public static Intent getChmIntent(String param) {
        // openFile reaches this builder through getArchiveIntent for the "chm" extension.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getFileUri(new File(param));
        intent.setDataAndType(uri, "application/x-chm");
        return intent;
    }

    //android获取一个用于打开图像文件的intent
    public static Intent getImageIntent(String param) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getFileUri(new File(param));
        intent.setDataAndType(uri, "image/*");
        return intent;
    }

    //android获取一个用于打开PPT文件的intent
    public static Intent getPptIntent(String param) {
        // openFile reaches this builder through getDefaultIntent for ppt, pptx, dps and dpt.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getFileUri(new File(param));
        intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        return intent;
    }

    public static Uri getFileUri(File f) {
        return f != null ? Uri.parse("file://" + f.getAbsolutePath()) : null;
    }

    //android获取一个用于打开PDF文件的intent
    public static Intent getPdfIntent(String param)  {
        // openFile reaches this builder through getDocumentIntent for the "pdf" extension.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getFileUri(new File(param));
        intent.setDataAndType(uri, "application/pdf");
        return intent;
    }

    //android获取一个用于打开HTML文件的intent
    public static Intent getHtmlIntent(String param) {
        // Unlike the document builders, this one adds FLAG_ACTIVITY_CLEAR_TOP instead of NEW_TASK
        // and sets no CATEGORY_DEFAULT; getAudioIntent and getVideoIntent follow the same pattern.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // "oneshot" and "configchange" are plain int extras set to 0, and what they mean is left
        // to the receiving app.
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        Uri uri = getFileUri(new File(param));
        intent.setDataAndType(uri, "text/html");
        return intent;
    }

    //android获取一个用于打开纯文本文件的intent
    public static Intent getPlainTextIntent(String param) {
        // Shared through getTextIntent by txt, xml, css and the code extensions java, js, jsp, cpp
        // and c.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getFileUri(new File(param));
        intent.setDataAndType(uri, "text/plain");
        return intent;
    }

    //android获取一个用于打开音频文件的intent
    public static Intent getAudioIntent(String param) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        Uri uri = getFileUri(new File(param));
        intent.setDataAndType(uri, "audio/*");
        return intent;
    }

    //android获取一个用于打压缩文件的intent
    public static Intent getZipIntent(String param) {
        // Serves all eight archive extensions, so a .rar or .iso file is also offered with the zip
        // MIME type.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getFileUri(new File(param));
        intent.setDataAndType(uri, "application/x-zip-compressed");
        return intent;
    }

    //android获取一个用于安装apk文件的intent
    public static Intent getApkIntent(String param) {
        // The package-archive MIME type asks the system to treat the file as an app to install
        // rather than a document to view.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = getFileUri(new File(param));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Added after setFlags, so NEW_TASK is kept alongside the read-permission flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    //android获取一个用于打开视频文件的intent
    public static Intent getVideoIntent(String param) {
        // Serves all nine video extensions through getMediaIntent.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        Uri uri = getFileUri(new File(param));
        intent.setDataAndType(uri, "video/*");
        return intent;
    }

    /**
     * Returns the PowerPoint intent, which openFile uses for presentations.
     */
    public static Intent getDefaultIntent(String param) {
        return getPptIntent(param);
    }

    public static Intent getMediaIntent(String param) {
        return getVideoIntent(param);
    }

    public static Intent getInstallIntent(String param) {
        return getApkIntent(param);
    }

    /**
     * Returns the CHM intent, not the zip one; archives use getCompressedIntent.
     */
    public static Intent getArchiveIntent(String param) {
        return getChmIntent(param);
    }

    public static Intent getMusicIntent(String param) {
        return getAudioIntent(param);
    }

    /**
     * Returns the Excel intent, which openFile uses for xls, xlsx, et and csv.
     */
    public static Intent getSpreadsheetIntent(String param) {
        return getExcelIntent(param);
    }

    /**
     * Returns the HTML intent, used only for the "html" extension.
     */
    public static Intent getWebIntent(String param) {
        return getHtmlIntent(param);
    }

    public static Intent getPictureIntent(String param) {
        return getImageIntent(param);
    }

    public static Intent getTextIntent(String param) {
        return getPlainTextIntent(param);
    }

    /**
     * Returns the PDF intent.
     */
    public static Intent getDocumentIntent(String param) {
        return getPdfIntent(param);
    }

    /**
     * Returns the Word intent; openFile calls it from onWord.
     */
    public static Intent getStylesheetIntent(String param) {
        return getWordIntent(param);
    }

    /**
     * Returns the zip intent that onArchive uses for every archive extension.
     */
    public static Intent getCompressedIntent(String param) {
        return getZipIntent(param);
    }
}

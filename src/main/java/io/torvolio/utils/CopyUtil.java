/*
 * Clipboard helpers: one copies a non-empty string as plain text and shows a success or error
 * toast, the other pastes the first clipboard item's text into an EditText.
 */
package io.torvolio.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import io.torvolio.WallectApp;

public class CopyUtil {
    public static void copyClicks(String str) {
        Context c = WallectApp.getContext();
        // Empty input shows an error toast and leaves the clipboard untouched.
        if (StringUtils.isStrEmpty(str)){
            ToastUtils.showErrCustomToast(c,"复制失败");
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is created with a null label.
        ClipData clip = ClipData.newPlainText(null, str);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showSucceedCustomToast(c,"已复制到粘贴板");
    }
    public static void pasteTextFromClipboard(EditText editText) {

        ClipboardManager clipboard = (ClipboardManager) WallectApp.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // 剪贴板内容可能不是文本（如图片或链接），此时 getText() 为 null
        CharSequence textToPaste = (clip != null && clip.getItemCount() > 0) ? clip.getItemAt(0).getText() : null;
        if (textToPaste != null) {
            // 设置到EditText中
            editText.setText(textToPaste.toString());
        } else {
            // Shows an error on the field and leaves its current text unchanged.
            editText.setError("No text in clipboard");
        }
    }
}

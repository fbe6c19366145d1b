package com.soltetix.sms.text.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import unnamed.BackgroundAction

/**
 * The message box. When [supportsInputContent] is set it takes images and GIFs that the keyboard
 * offers, and emits each on [inputContentSelected].
 */
class QkEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** Receives the content the keyboard commits. */
    val committedContent: Subject<InputContentInfoCompat> = PublishSubject.create()

    /** The images and GIFs the keyboard committed. */
    val inputContentSelected: Observable<InputContentInfoCompat> get() = committedContent

    /** Whether the keyboard may offer images and GIFs; read when the keyboard connects. */
    var supportsInputContent: Boolean = false

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
        val inputConnection = super.onCreateInputConnection(editorInfo) ?: return null
        if (!supportsInputContent) return inputConnection

        EditorInfoCompat.setContentMimeTypes(editorInfo, arrayOf("image/gif", "image/png", "image/jpeg", "image/webp"))
        return InputConnectionCompat.createWrapper(inputConnection, editorInfo) { contentInfo, _, _ ->
            BackgroundAction(9, contentInfo, this).invoke() as Boolean
        }
    }
}

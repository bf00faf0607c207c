/*
 * Shows a dialog built on InfoRowBinding with two tappable texts and a message. Tapping nameText
 * only dismisses the dialog. Tapping valueText dismisses it and then runs onClick. setupWindow
 * fills dateText with two string resources, each drawn in its own font through CustomTypefaceSpan,
 * and shows the same text unstyled if anything in that step throws.
 */
package brivetia.lockscreens.screenlockandroid.zipperscreendoor.dialog.finger

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import app.ui.base.BaseDialog
import app.ui.base.setOnClick
import app.databinding.InfoRowBinding
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R
class SetFingerSettingDialog(
    context: Context,
    cancelable: Boolean?,
    val onClick: () -> Unit
) : BaseDialog<InfoRowBinding>(context, cancelable ?: false) {
    override fun initViews() {
        binding.nameText.setOnClick {
            dismiss()
        }
        binding.valueText.setOnClick {
            // Dismissing first means the callback runs after the dialog has closed.
            dismiss()
            onClick.invoke()
        }
    }

    override fun setupWindow() {
        try {
            // If getFont returns null, the cast throws, and the catch below shows the plain text
            // instead.
            val primaryFont = ResourcesCompat.getFont(context, R.font.primary) as Typeface
            val secondaryFont = ResourcesCompat.getFont(context, R.font.secondary) as Typeface

            // The trailing space separates the two differently styled parts.
            val messageSpan = SpannableString(context.getString(R.string.fingerMessage) + " ")
            // The family string does nothing here, because both overridden methods set the
            // typeface directly.
            messageSpan.setSpan(CustomTypefaceSpan("", primaryFont), 0, messageSpan.length, 0)

            val messageEndSpan = SpannableString(context.getString(R.string.fingerMessageEnd))
            messageEndSpan.setSpan(CustomTypefaceSpan("", secondaryFont), 0, messageEndSpan.length, 0)

            val finalText = SpannableStringBuilder().apply {
                append(messageSpan)
                append(messageEndSpan)
            }

            binding.dateText.text = finalText
        } catch (e: Exception) {
            // Fallback gives the same wording, including the separating space, without any fonts.
            binding.dateText.text =
                context.getString(R.string.fingerMessage) + " " + context.getString(R.string.fingerMessageEnd)
        }
    }

    override fun createBinding(): InfoRowBinding {
        return InfoRowBinding.inflate(layoutInflater)
    }

    class CustomTypefaceSpan(family: String?, private val newType: Typeface) :
        TypefaceSpan(family) {
        /**
         * Overriding both the draw and the measure pass keeps the measured widths in line with the
         * glyphs that are drawn.
         */
        override fun updateDrawState(ds: TextPaint) = applyTypeface(ds, newType)
        override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint, newType)

        companion object {
            // Fakes bold/italic where the paint's current style asks for more than the new typeface has
            private fun applyTypeface(paint: Paint, typeface: Typeface) {
                // A paint with no typeface counts as style 0 (normal).
                val oldStyle = paint.typeface?.style ?: 0
                // Keeps the style bits that the old typeface requested but the new one lacks. For
                // example, old BOLD_ITALIC (3) with a new BOLD (1) gives 3 and not 1 = 2, so only
                // italic is faked.
                val fakeStyle = oldStyle and typeface.style.inv()

                if (fakeStyle and Typeface.BOLD != 0) {
                    paint.isFakeBoldText = true
                }

                if (fakeStyle and Typeface.ITALIC != 0) {
                    // Skewing the paint horizontally imitates italic for fonts that have no italic
                    // form.
                    paint.textSkewX = -0.25f
                }
                paint.typeface = typeface
            }
        }
    }
}

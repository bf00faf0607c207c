package dialog

import android.content.Context
import app.databinding.ThreeTextRelativeBinding
import app.ui.base.BaseDialog
import app.ui.base.setOnClick
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R

/**
 * Asks before leaving the app: Cancel closes the dialog, Exit closes it and runs onExit.
 */
class ExitDialog(
    context: Context,
    cancelable: Boolean,
    val onExit: () -> Unit
) : BaseDialog<ThreeTextRelativeBinding>(context, cancelable) {
    override fun initViews() {
        binding.subtitleView.setText(R.string.exit_message)
        binding.firstText.setText(R.string.cancel)
        binding.secondText.setText(R.string.exit)
        binding.firstText.setOnClick {
            dismiss()
        }
        binding.secondText.setOnClick {
            dismiss()
            onExit.invoke()
        }
    }

    override fun createBinding(): ThreeTextRelativeBinding {
        return ThreeTextRelativeBinding.inflate(layoutInflater)
    }
}

package dialog

import android.content.Context
import app.databinding.SingleTextBinding
import app.ui.base.BaseDialog
import app.ui.base.setOnClick
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R

/**
 * Tells the user this device has no fingerprint hardware to use; a tap closes it.
 */
class BiometricUnavailableDialog(context: Context, cancelable: Boolean) :
    BaseDialog<SingleTextBinding>(context, cancelable) {
    override fun initViews() {
        binding.subtitleView.text = context.getString(R.string.biometric_unavailable)
        binding.root.setOnClick { dismiss() }
    }

    override fun createBinding(): SingleTextBinding = SingleTextBinding.inflate(layoutInflater)
}

package dialogs

import android.content.Context
import app.databinding.ColumnsBinding
import app.ui.base.BaseDialog
import app.ui.base.setOnClick

/**
 * Asks where a wallpaper goes: the home screen (left column), the lock screen (centre) or both
 * (right). The dialog is dismissed before the chosen callback runs.
 */
class ApplyDialog(
    context: Context,
    cancelable: Boolean?,
    val onHome: () -> Unit,
    val onLock: () -> Unit,
    val onBoth: () -> Unit
) : BaseDialog<ColumnsBinding>(context, cancelable ?: false) {
    override fun initViews() {
        binding.leftColumn.setOnClick {
            dismiss()
            onHome.invoke()
        }
        binding.centerColumn.setOnClick {
            dismiss()
            onLock.invoke()
        }
        binding.rightColumn.setOnClick {
            dismiss()
            onBoth.invoke()
        }
    }

    override fun createBinding(): ColumnsBinding {
        return ColumnsBinding.inflate(layoutInflater)
    }
}

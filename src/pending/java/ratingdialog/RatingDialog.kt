package ratingdialog

import android.app.Activity
import app.databinding.ReviewBinding
import app.ui.base.BaseDialog
import app.ui.base.setOnClick
import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R

/**
 * Asks for a star rating on leaving the app. Rate sends a top rating (4 or 5 stars) to the in-app
 * review (onReview) and a lower one, as its star count, to the feedback mail (onFeedback); Exit
 * runs onExit.
 */
class RatingDialog(
    activity: Activity,
    cancelable: Boolean,
    val onFeedback: (String) -> Unit,
    val onReview: () -> Unit,
    val onExit: () -> Unit
) : BaseDialog<ReviewBinding>(activity, cancelable) {
    override fun initViews() {
        binding.titleText.setText(R.string.rate_title)
        binding.subtitleText.setText(R.string.rate_message)
        binding.priceText.setText(R.string.rate_us)
        binding.countText.setText(R.string.exit)
        binding.priceText.setOnClick {
            val stars = binding.ratingBar.rating.toInt()
            dismiss()
            if (stars >= 4) onReview.invoke() else onFeedback.invoke(stars.toString())
        }
        binding.countText.setOnClick {
            dismiss()
            onExit.invoke()
        }
    }

    override fun createBinding(): ReviewBinding {
        return ReviewBinding.inflate(layoutInflater)
    }
}

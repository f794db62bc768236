/*
 * When the review-info request completes successfully, launches the in-app review flow on the
 * fragment's activity and attaches EmptyCompleteListener to its result; a failed request is
 * ignored.
 */
package app.more.listeners

import com.mirivia.videokids.mvvm.main.MainActivity
import com.mirivia.videokids.mvvm.nav.more.MoreFragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class ReviewCompleteListener(private val reviewManager: ReviewManager,
                             private val fragment: MoreFragment) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            // Precondition: the fragment must be attached to a MainActivity, otherwise this cast
            // throws.
            val flow = reviewManager.launchReviewFlow((fragment.activity as MainActivity), reviewInfo)
            flow.addOnCompleteListener(EmptyCompleteListener)
        }
    }
}

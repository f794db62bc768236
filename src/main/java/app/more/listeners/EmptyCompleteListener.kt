package app.more.listeners

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

/**
 * Holds no state, so one shared instance serves every review flow.
 */
object EmptyCompleteListener : OnCompleteListener<Void>{
    // The outcome of the review flow is ignored.
    override fun onComplete(task: Task<Void>) {}
}

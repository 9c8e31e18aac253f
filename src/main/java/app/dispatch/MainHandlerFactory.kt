/*
 * Builds a Handler on the main looper that sends asynchronous messages when possible, and wraps it
 * as the coroutine dispatcher mainDispatcher. The dispatcher is built once, when the object
 * initializes. If creating or wrapping the handler throws, runCatching leaves it null, so callers
 * must allow for it being missing.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Handler 工厂
 */
internal object MainHandlerFactory {
    /** 获取 主线程协程调度器 */
    @JvmField
    val mainDispatcher: HandlerDispatcher? = runCatching {
        createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
    }.getOrNull()

    /**
     * 创建 Handler，async 为 true 时通过反射创建异步 Handler
     */
    private fun createHandler(looper: Looper, async: Boolean): Handler = when {
        async -> when {
            // On API 28 and later, the static Handler.createAsync is invoked through reflection
            // with a null receiver.
            Build.VERSION.SDK_INT >= 28 -> Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
            else -> {
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (e: NoSuchMethodException) {
                    null
                }
                // If the three-argument constructor is not found, this falls back to a plain
                // Handler and does not fail.
                constructor?.newInstance(looper, null, true) ?: Handler(looper)
            }
        }
        else -> Handler(looper)
    }
    
    @Volatile
    private var choreographer: Choreographer? = null
    
}

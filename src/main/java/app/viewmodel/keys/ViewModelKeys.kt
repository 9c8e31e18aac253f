package app.viewmodel.keys

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Keys of ViewModel storage: the store key of a model class and the extras key that carries it
 * to the factory.
 */
object ViewModelKeys {
    /** lifecycle's own extras key, so its factories read the store key too. */
    @JvmField
    val ViewModelKey: CreationExtras.Key<String> = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY

    /**
     * The key ViewModelProvider.get(Class) stores a model under. Local and anonymous classes have no
     * canonical name and are refused.
     */
    fun <T : ViewModel> defaultKey(modelClass: KClass<T>): String {
        val canonicalName = requireNotNull(modelClass.java.canonicalName) {
            "Local and anonymous classes can not be ViewModels"
        }
        return "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
    }
}

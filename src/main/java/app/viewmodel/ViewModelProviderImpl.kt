/*
 * Returns the ViewModel stored under a key in a ViewModelStore. When the entry is missing or of
 * another class, it creates one through the factory and stores it. Creation gets the given extras
 * plus the key under ViewModelKeys.ViewModelKey.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.viewmodel.keys.ViewModelKeys
import kotlin.reflect.KClass

class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras,
) {

    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelKeys.defaultKey(modelClass),
    ): T {
        val viewModel = store[key]
        // isInstance is false for null, so an empty slot also leads to creation. An entry of
        // another class under the same key is overwritten by put.
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        } else {
            val mutableExtras = MutableCreationExtras(extras)
            mutableExtras[ViewModelKeys.ViewModelKey] = key
            val newViewModel: T = try {
                factory.create(modelClass.java, mutableExtras)
            } catch (e: Error) {
                // 出错时改用空的 extras 重新创建
                factory.create(modelClass.java, CreationExtras.Empty)
            }
            store.put(key, newViewModel)
            return newViewModel
        }
    }
}

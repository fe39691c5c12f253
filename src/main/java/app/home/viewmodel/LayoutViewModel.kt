package app.home.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import t4.CheerModel
import com.talledor.mktapp.database.ZJCHDatabase
import sea.cash.often.distinct.MainApplication
import java.lang.ref.WeakReference

/**
 * ViewModel for the home layout screen.
 */
class LayoutViewModel(application: Application, owner: LifecycleOwner) : AndroidViewModel(application) {
   /**
    * Held weakly so refresh() can attach a new observer to the same lifecycle without keeping a
    * destroyed screen alive; each call adds another observer until the owner is destroyed.
    */
   private val owner: WeakReference<LifecycleOwner>
   private val layoutItems = MutableLiveData<List<CheerModel>>()

   init {
      this.owner = WeakReference(owner)
      observeData(owner)
   }

   fun observeData(owner: LifecycleOwner) {
      val ctx = MainApplication.getApp()
      val db = ZJCHDatabase.getDatabase(ctx)
      db.getDao().getAllItems().observe(owner) { data -> onLayoutUpdated(data) }
   }

   // Only the first stored entry is published.
   private fun onLayoutUpdated(data: List<CheerModel>) {
      Log.d("marlow", "updateLayout: " + data.size)
      if (!data.isEmpty()) {
         val first = data.first()
         // postValue is used because the observer may run off the main thread; only the latest
         // posted value reaches observers.
         layoutItems.postValue(listOf(first))
      } else {
         layoutItems.postValue(emptyList())
      }
   }

   fun getLayoutItems(): LiveData<List<CheerModel>> = layoutItems

   fun refresh() {
      owner.get()?.let { observeData(it) }
   }
}

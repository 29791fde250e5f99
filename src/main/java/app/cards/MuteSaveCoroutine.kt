package app.cards

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.cards.PackageSettingsWriter
import app.settings.AppDataStore
import com.mivenia.milliways.CalcFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The mute dialog's Save: records in the app's DataStore that AutomaTip stays quiet for the package (kind 5).
 */
class MuteSaveCoroutine(
    val fragment: CalcFragment,
    val packageName: String,
    val appName: String,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (AppDataStore.getDataStore(fragment.requireContext().applicationContext) as DataStore<Preferences>)
            .edit(PackageSettingsWriter(packageName, appName, null) as suspend (MutablePreferences) -> Unit)
    }
}

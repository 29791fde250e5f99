// Stand-in for app.cash.sqldelight.driver.android.AndroidSqliteDriver (its aar is not served here):
// a SqlDriver over androidx.sqlite (framework SQLite), with the same public constructors.
package app.cash.sqldelight.driver.android

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

class AndroidSqliteDriver private constructor(
    private val openHelper: SupportSQLiteOpenHelper?,
    database: SupportSQLiteDatabase?,
) : SqlDriver {
    constructor(openHelper: SupportSQLiteOpenHelper) : this(openHelper, null)
    constructor(database: SupportSQLiteDatabase) : this(null, database)

    private val database by lazy { database ?: openHelper!!.writableDatabase }
    private val transactions = ThreadLocal<Transacter.Transaction?>()
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

    private inner class Transaction(override val enclosingTransaction: Transacter.Transaction?) : Transacter.Transaction() {
        init {
            if (enclosingTransaction == null) database.beginTransactionNonExclusive()
        }

        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val transaction = Transaction(transactions.get())
        transactions.set(transaction)
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    /** Binds are kept until the statement or query runs; indexes count from 0, as in SQLDelight. */
    private class Binds(override val sql: String) : SqlPreparedStatement, SupportSQLiteQuery {
        val binds = mutableMapOf<Int, (SupportSQLiteProgram) -> Unit>()
        override val argCount: Int get() = binds.size
        override fun bindTo(statement: SupportSQLiteProgram) = binds.values.forEach { it(statement) }
        override fun bindBytes(index: Int, bytes: ByteArray?) {
            binds[index] = { if (bytes == null) it.bindNull(index + 1) else it.bindBlob(index + 1, bytes) }
        }
        override fun bindLong(index: Int, long: Long?) {
            binds[index] = { if (long == null) it.bindNull(index + 1) else it.bindLong(index + 1, long) }
        }
        override fun bindDouble(index: Int, double: Double?) {
            binds[index] = { if (double == null) it.bindNull(index + 1) else it.bindDouble(index + 1, double) }
        }
        override fun bindString(index: Int, string: String?) {
            binds[index] = { if (string == null) it.bindNull(index + 1) else it.bindString(index + 1, string) }
        }
        override fun bindBoolean(index: Int, boolean: Boolean?) = bindLong(index, boolean?.let { if (it) 1L else 0L })
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        val binds = Binds(sql).apply { binders?.invoke(this) }
        database.compileStatement(sql).use { statement ->
            binds.bindTo(statement)
            return QueryResult.Value(statement.executeUpdateDelete().toLong())
        }
    }

    /** The R8 name of execute with its parameters count left to the default. */
    fun a(identifier: Int?, sql: String, binders: (SqlPreparedStatement.() -> Unit)?): QueryResult<Long> =
        execute(identifier, sql, 0, binders)

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        val query = Binds(sql).apply { binders?.invoke(this) }
        database.query(query).use { cursor ->
            return mapper(object : SqlCursor {
                override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
                override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
                override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
                override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
                override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
                override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
            })
        }
    }

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) } }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners[it]?.remove(listener) } }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = synchronized(listeners) { queryKeys.flatMap { listeners[it].orEmpty() }.toSet() }
        toNotify.forEach(Query.Listener::queryResultsChanged)
    }

    override fun close() {
        openHelper?.close() ?: database.close()
    }
}

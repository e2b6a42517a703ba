// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the configuration its server sends.
// No server is reached, so it holds no values and every key reads as unset (0, false, null).
package configuration

class ConfigurationRepository {
    private val values = HashMap<String, Any>()

    fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false
    fun getInt(key: String): Int = (values[key] as? Number)?.toInt() ?: 0
    fun getLong(key: String): Long = (values[key] as? Number)?.toLong() ?: 0L
    fun getDouble(key: String): Double = (values[key] as? Number)?.toDouble() ?: 0.0
    fun getString(key: String): String? = values[key] as? String
}

package enumentries

/**
 * A statically typed list of enum class entries.
 */
interface EnumEntries<E : Enum<E>> : List<E>

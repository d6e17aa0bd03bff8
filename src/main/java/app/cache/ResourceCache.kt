/*
 * Holds cached objects in four Long-keyed maps, plus a closed flag.
 */
package app.cache

class ResourceCache {
    val entries = mutableMapOf<Long, Any>()
    val bitmaps = mutableMapOf<Long, Any>()
    val sounds = mutableMapOf<Long, Any>()
    val textures = mutableMapOf<Long, Any>()
    var closed = false

    /**
     * Throws IllegalStateException with the message Cache is closed once closed is true.
     */
    fun ensureOpen() = check(!closed) { "Cache is closed" }

    fun find(ref: Long): Any? = entries[ref]
}

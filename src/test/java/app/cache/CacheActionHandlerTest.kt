/*
 * Tests CacheActionHandler against a fresh ResourceCache: mode 0 disposes listed keys, mode 1
 * clears the maps.
 */
package app.cache

import kotlin.test.Test
import kotlin.test.assertEquals

class CacheActionHandlerTest {
    val cache = ResourceCache()

    /**
     * Builds a new handler for each call and returns whatever it passed to the Reply; the result
     * stays null if no reply arrives before handle returns.
     */
    fun send(mode: Int, msg: Any?): Any? {
        var result: Any? = null
        CacheActionHandler(cache, mode).handle(msg) { result = it }
        return result
    }

    @Test
    fun dispose() {
        var destroyed = 0
        // One Destroyable entry and one plain Int entry, so only key 1 is destroyed and removed.
        cache.entries[1L] = object : Destroyable { override fun destroy() { destroyed++ } }
        cache.entries[2L] = 2
        assertEquals(listOf(null), send(0, listOf(1L)))
        assertEquals(1, destroyed)
        assertEquals(setOf(2L), cache.entries.keys)
    }

    @Test
    fun disposeErrors() {
        cache.entries[1L] = object : Destroyable { override fun destroy() = error("busy") }
        // A throwing destroy is answered in the wrapError shape, and the entry is kept.
        assertEquals(listOf("IllegalStateException", "busy"), send(0, listOf(1L)))
        assertEquals(1, cache.entries.size)
        cache.closed = true
        assertEquals(listOf("IllegalStateException", "Cache is closed"), send(0, listOf(1L)))
    }

    @Test
    fun clear() {
        cache.entries[1L] = 1
        cache.textures[2L] = 2
        assertEquals(listOf(null), send(1, null))
        assertEquals(emptyMap(), cache.entries + cache.textures)
    }
}

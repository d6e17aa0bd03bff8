package app.cache

import channel.Handler
import common.Messages
import messaging.Reply

// Mode 0 disposes a single cache entry by id; any other mode clears the whole cache.
class CacheActionHandler(val cache: ResourceCache, val mode: Int) : Handler {
    override fun handle(msg: Any?, reply: Reply) {
        when (mode) {
            0 -> {
                // The message must be a list whose first element is the Long id of the entry to
                // dispose.
                val args = msg as List<*>
                val ref = args[0] as Long
                val result = try {
                    cache.ensureOpen()
                    val entry = cache.find(ref)
                    // Only entries implementing Destroyable are destroyed; other entries are just
                    // dropped from the map.
                    if (entry is Destroyable) entry.destroy()
                    cache.entries.remove(ref)
                    // Success is answered with a one-element list holding null, while any thrown
                    // error is answered with Messages.wrapError's result.
                    listOf(null)
                } catch (e: Throwable) {
                    Messages.wrapError(e)
                }
                reply.respond(result)
            }
            else -> {
                val result = try {
                    // Clearing runs in order, so if one clear throws, earlier collections stay
                    // cleared and later ones keep their contents.
                    cache.bitmaps.clear()
                    cache.sounds.clear()
                    cache.entries.clear()
                    cache.textures.clear()
                    listOf(null)
                } catch (e: Throwable) {
                    Messages.wrapError(e)
                }
                reply.respond(result)
            }
        }
    }
}

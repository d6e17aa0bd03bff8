/*
 * Lets a cached object release its own resources through destroy.
 */
package app.cache

interface Destroyable {
    fun destroy()
}

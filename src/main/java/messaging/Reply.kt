/*
 * Callback that takes one result; because it is a fun interface, a lambda can implement it.
 */
package messaging

fun interface Reply {
    fun respond(result: Any?)
}

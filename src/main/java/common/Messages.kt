/*
 * Turns a throwable into a list of its simple class name, then its message.
 */
package common

object Messages {
    fun wrapError(e: Throwable): List<Any?> = listOf(e.javaClass.simpleName, e.message)
}

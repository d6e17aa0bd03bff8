/*
 * Contract for handling one incoming message and answering through the given Reply.
 */
package channel

import messaging.Reply

interface Handler {
    fun handle(msg: Any?, reply: Reply)
}

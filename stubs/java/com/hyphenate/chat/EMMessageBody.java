/* Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate): the content of a message. */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}

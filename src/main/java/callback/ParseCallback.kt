/*
 * A marker interface with no members, so any class may implement it.
 */
package callback

interface ParseCallback

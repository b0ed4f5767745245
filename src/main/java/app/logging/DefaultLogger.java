/*
 * A concrete logger with the base class defaults: no tag set and minLevel 2.
 */
package app.logging;

public final class DefaultLogger extends Logger {}

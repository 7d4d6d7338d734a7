/*
 * Holds prefix, type and suffix strings. The constructor takes them in the order prefix, suffix,
 * type. toString reports the type and joins prefix and suffix into a single num value.
 */
package com.torvelix.droid.event;

public class WenEvent {
    private String prefix;
    private String type;
    private String suffix;

    public WenEvent(String prefix, String suffix, String type) {
        this.prefix = prefix;
        this.type = type;
        this.suffix = suffix;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Prefix and suffix are joined with no separator. For example, prefix "A", suffix "7" and type
     * "x" give WenEvent{type='x', num='A7'}, and a null part prints as the text null.
     */
    @Override
    public String toString() {
        return "WenEvent{" +
                "type='" + type + '\'' +
                ", num='" + prefix + "" + suffix + '\'' +
                '}';
    }
}

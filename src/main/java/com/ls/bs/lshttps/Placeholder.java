/*
 * Declares an empty final class with no members.
 */
package com.ls.bs.lshttps;

public final class Placeholder {
}

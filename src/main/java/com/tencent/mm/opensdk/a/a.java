/*
 * Declares an empty final class with no members.
 */
package com.tencent.mm.opensdk.a;

public final class a {
}

// Stand-in for the NIM SDK's AbortableFuture: a pending call that can be abandoned.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
    boolean abort();
}

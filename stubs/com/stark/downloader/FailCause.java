// Stand-in for the downloader library's failure reason.
package com.stark.downloader;

public final class FailCause {
    private final Exception exception;

    public FailCause(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return String.valueOf(exception);
    }
}

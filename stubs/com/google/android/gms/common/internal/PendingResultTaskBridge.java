// Stand-in for play-services-base (common internal).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes a task from a pending result: the converted result on success, else the converted status. */
public class PendingResultTaskBridge implements PendingResult.StatusListener {
    private final PendingResult pending;
    private final TaskCompletionSource source;
    private final PendingResultUtil.ResultConverter converter;
    private final PendingResultUtil.StatusConverter statusConverter;

    public PendingResultTaskBridge(PendingResult pending, TaskCompletionSource source, PendingResultUtil.ResultConverter converter,
            PendingResultUtil.StatusConverter statusConverter) {
        this.pending = pending;
        this.source = source;
        this.converter = converter;
        this.statusConverter = statusConverter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            source.setResult(converter.convert(pending.awaitResult()));
        } else {
            source.setException(statusConverter.a(status));
        }
    }
}

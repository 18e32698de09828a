// Stand-in for play-services-games.
package com.google.android.gms.games.internal;

import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.PendingResultTaskBridge;

/** Completes a task from a pending result: the converted result on success, else an ApiException. */
public class GamesPendingResultTaskBridge extends PendingResultTaskBridge {

    public GamesPendingResultTaskBridge(com.google.android.gms.common.api.PendingResult pending, com.google.android.gms.tasks.TaskCompletionSource source, PendingResultUtil.ResultConverter converter) {
        super(pending, source, converter, PendingResultUtil.a);
    }
}

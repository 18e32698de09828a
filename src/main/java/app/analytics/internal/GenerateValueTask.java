/*
 * Runnable that, on whatever thread runs it, fetches one value via generateValue on the service's
 * a and passes it to the stored callback.
 */
package app.analytics.internal;

import app.shared.analytics.ResultListener;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Delivers the result of generateValue to the callback; nothing is stored here.
 */
public final class GenerateValueTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ResultListener callback;

    public GenerateValueTask(AppMeasurementDynamiteService service, ResultListener callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // getUtils() is called before generateValue(), because Java evaluates the call target
        // ahead of the arguments.
        this.service.a.getUtils().sendValue(this.callback, this.service.a.generateValue());
    }
}

// Stand-in for play-services-base RemoteCall.
package app.common.remote;

/** A call run against a client, completing the given task source. */
public interface RemoteOperation {
    void execute(Object client, Object taskSource);
}

/*
 * Signs the user in to Google Play Games and then gives subclasses leaderboard, player and
 * snapshot clients plus Firebase Analytics. onCreate builds sign-in options with the games-lite
 * and Drive app-folder scopes and launches the interactive sign-in UI, whose result comes back
 * through onActivityResult to onSignedIn. onResume also tries a silent sign-in, reusing a saved
 * result when it is still eligible, and hands the outcome to SilentSignInCallback. onSignedIn
 * creates the clients stored in the public fields and logs a login event. submitScore and
 * saveSnapshot read those fields, so they depend on onSignedIn having run first; snapshot open,
 * write and commit results arrive as task callbacks on the main thread.
 */
package app.game;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import c.d.a.c.i.j.j8;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInHelper;
import com.google.android.gms.auth.api.signin.internal.SilentSignInCall;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.ImmediatePendingResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.PendingResultTaskBridge;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.GamesLog;
import com.google.android.gms.games.internal.GamesPendingResultTaskBridge;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;
import com.google.android.gms.internal.games.CommitSnapshotCall;
import com.google.android.gms.internal.games.GamesClientImplRemoteCall;
import com.google.android.gms.internal.games.GamesRemoteCall;
import com.google.android.gms.internal.games.OpenSnapshotCall;
import com.google.android.gms.internal.games.PlayersClientImpl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnCompleteTaskListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.branovex.practico.R;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Base activity that signs in to Google Play Games and offers score submission,
 * snapshot saving and loading, and analytics logging to its subclasses.
 */
public abstract class BaseGameActivity extends AppCompatActivity {

    // Tag for debugging and logging
    public static final String TAG = (BaseGameActivity.class.getSimpleName());

    // Request code for launching the sign-in UI.
    protected static final int RC_SIGN_IN = 9001;
    /**
     * Leaderboards client created in onSignedIn and used by submitScore; it is null before sign-in
     * and is set back to null when interactive sign-in fails.
     */
    public LeaderboardsClient apiClient;
    // Client used to sign in with Google APIs
    public GoogleSignInClient signInClient;
    // Client variables
    public PlayersClient achievementsClient;
    /**
     * Snapshots client built in onSignedIn; saveSnapshot reads it both to open and to commit, so
     * it must be set before a save runs.
     */
    public SnapshotsClient snapshotsClient;
    //Firebase Analytics
    public FirebaseAnalytics analytics;

    /**
     * Shows a modal alert built from the status_exception_error resource. Only an ApiException
     * supplies a status code; any other exception, including a null one, is shown with status 0.
     */
    public static void showError(BaseGameActivity activity, Exception e, String message) {
        int status = 0;
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            status = apiException.mStatus.d;
        }

        // The resource placeholders are filled in the order message, status, exception.
        String errorString = activity.getString(R.string.status_exception_error, message, status, e);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.P.mMessage = errorString;
        // The single OK button has a null listener, so tapping it only dismisses the dialog.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
    }

    /**
     * Opens the snapshot with the given name, writes the data into it and commits it.
     *
     * @param name The name of the snapshot to write to.
     * @param data The bytes to store in the snapshot.
     */
    public synchronized void saveSnapshot(final String name, final byte[] data)
            throws InterruptedException, ExecutionException {
        // The work runs on a fresh single-thread executor, and future.get blocks the caller until
        // the runnable returns. The runnable only starts the open and registers listeners, so this
        // method returns before the snapshot is written or committed; the synchronized lock orders
        // only the starts of saves, not their completion.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<?> future = executorService.submit(new Runnable() {
            @Override
            public void run() {
                GoogleApi client = BaseGameActivity.this.snapshotsClient;
                GoogleApiClient googleApiClient = client.asGoogleApiClient();
                // Opens the named snapshot through the GoogleApiClient view of snapshotsClient;
                // the resulting task carries a DataOrConflict of Snapshot.
                Task<SnapshotsClient.DataOrConflict<Snapshot>> openTask = SnapshotsClient.d(googleApiClient.execute(
                        new OpenSnapshotCall(googleApiClient, name, false, -1)));
                OnSuccessListener onOpened = new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object result) {
                        // The opened snapshot is taken from getData(), and its contents are cast
                        // to SnapshotContentsEntity to reach the underlying file descriptor.
                        Snapshot snapshot = (Snapshot) ((SnapshotsClient.DataOrConflict) result).getData();
                        SnapshotContents contents = snapshot.getSnapshotContents();
                        SnapshotContentsEntity contentsEntity = (SnapshotContentsEntity) contents;
                        int length = data.length;
                        // Stops with this message unless isClosed() reports false for these contents.
                        // The write below needs contents that are still open.
                        com.facebook.ads.q.b0.b.j.H(!contentsEntity.isClosed(), "Must provide a previously opened SnapshotContents");
                        synchronized (SnapshotContentsEntity.d) {
                            ParcelFileDescriptor descriptor = contentsEntity.c_4.c;
                            // Neither stream is closed in this block, which leaves the descriptor
                            // open for the commit that follows.
                            FileOutputStream stream = new FileOutputStream(descriptor.getFileDescriptor());
                            OutputStream bufferedStream = new BufferedOutputStream(stream);
                            try {
                                // Overwrite the contents from the start and cut off anything left behind.
                                FileChannel channel = stream.getChannel();
                                channel.position(0);
                                bufferedStream.write(data, 0, length);
                                // If the old contents held 100 bytes and data has 40, writing from
                                // position 0 leaves bytes 40 to 99 stale, and truncate(40) removes
                                // them.
                                channel.truncate(data.length);
                                // flush pushes any bytes still held by the buffered stream to the
                                // file descriptor.
                                bufferedStream.flush();
                            } catch (IOException e) {
                                // A write failure is only logged; the code still goes on to commit
                                // the snapshot below.
                                String message = "Failed to write snapshot data";
                                app.auth.signin.LogTag logger = GamesLog.a;
                                String logTag = GamesLog.c("SnapshotContentsEntity");
                                // Logs at Log.INFO level (4) only when the logger allows it,
                                // prefixing the message with the logger's prefix when one is set.
                                if (logger.isLoggable(4)) {
                                    String prefix = logger.prefix;
                                    Log.i(logTag, prefix != null ? prefix.concat("Failed to write snapshot data") : message, e);
                                }
                            }
                        }
                        GoogleApi commitClient = BaseGameActivity.this.snapshotsClient;
                        // EMPTY_CHANGE commits the new contents without changing the snapshot's
                        // metadata.
                        SnapshotMetadataChange metadataChange = SnapshotMetadataChange.EMPTY_CHANGE;
                        GoogleApiClient commitApiClient = commitClient.asGoogleApiClient();
                        PendingResult commitResult = commitApiClient.execute(new CommitSnapshotCall(commitApiClient, snapshot, metadataChange));
                        PendingResultUtil.ResultConverter<Snapshots.CommitSnapshotResult, SnapshotMetadata> converter = SnapshotsClient.k;
                        TaskCompletionSource completionSource = new TaskCompletionSource<>();
                        // The bridge completes completionSource when commitResult reports its
                        // status, so the commit can be observed as a task.
                        commitResult.addStatusListener(new GamesPendingResultTaskBridge(commitResult, completionSource, converter));
                        Task commitTask = completionSource.getTask();
                        ResultIgnoringListener successListener = new ResultIgnoringListener();
                        // Both commit listeners run on the main thread; success is ignored and
                        // failure only writes a log line.
                        commitTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                        SnapshotCommitFailureListener failureListener = new SnapshotCommitFailureListener();
                        commitTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
                    }
                };
                // Open success and failure are delivered on the main thread, after the runnable
                // has already registered them and returned.
                openTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onOpened);
                OnFailureListener onOpenFailed = new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // The exception itself is not logged, and nothing is reported back to the
                        // caller of saveSnapshot.
                        Log.e(TAG, "Could not open Snapshot for update.");
                    }
                };
                openTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, onOpenFailed);
            }
        });
        // shutdown lets the submitted task finish and then stops the executor's thread, so each
        // call leaves no thread behind.
        executorService.shutdown();
        // Any exception thrown inside the runnable reappears here wrapped in ExecutionException.
        future.get();
    }

    /**
     * <p>
     * Loads the game state data from the cloud.
     * <p>
     * Call this method to get the byte array of state data from a specified snapshot.
     *
     * @param name     The name of the snapshot to load from.
     * @param callback The callback to invoke when the cloud data has been read.
     */
    public void loadSnapshot(final String name,
                             final Callback<byte[]> callback)
            throws InterruptedException, ExecutionException {
        // Runs a SnapshotLoader for this activity, name and callback on its own single-thread
        // executor and blocks until its run method returns; whether the callback has been invoked
        // by then depends on SnapshotLoader.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<?> future = executorService.submit(new SnapshotLoader(this, name, callback));
        executorService.shutdown();

        // An exception thrown by the loader's run reaches the caller as ExecutionException; an
        // interrupt while waiting throws InterruptedException.
        future.get();
    }

    /**
     * Receives the result of an asynchronous snapshot operation.
     */
    public interface Callback<T> {
    }

    /**
     * Submits the score to the scoreboard with the supplied id.
     *
     * @param leaderboardId The id of the leaderboard.
     * @param score         The score you're about to submit.
     */
    public void submitScore(String leaderboardId, int score) {
        GoogleApi leaderboardsApi = this.apiClient;
        // The int score widens to long without loss, e.g. 1500 becomes 1500L, and that long is
        // both submitted and logged.
        long scoreValue = score;
        app.games.parcel.SubmitScoreCall submitCall = new app.games.parcel.SubmitScoreCall(leaderboardId, scoreValue);
        TaskApiCall.Builder callBuilder = new TaskApiCall.Builder<>(null);
        callBuilder.a = new GamesRemoteCall(submitCall);
        // The returned task is discarded, and the analytics event below is logged right away
        // rather than after the submission completes.
        leaderboardsApi.c(1, callBuilder.build());
        Bundle params = new Bundle();
        // Logs a post_score analytics event with the score and leaderboard_id parameters.
        params.putLong("score", scoreValue);
        params.putString("leaderboard_id", leaderboardId);
        analytics.a.logEvent(null, "post_score", params, false, true, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only results for RC_SIGN_IN, the request code used by onCreate, are handled; other
        // request codes just reach the superclass.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = SignInHelper.getSignInResultFromIntent(intent);
            GoogleSignInAccount signedInAccount = result.getSignInAccount();
            Task<GoogleSignInAccount> task;
            // A success status that comes with no account is also treated as a failure.
            if (result.getStatus().isSuccess() && signedInAccount != null) {
                // Signed in successfully, show authenticated UI.
                task = j8.o(signedInAccount);
            } else {
                // The sign-in failed; turn its status into a failed task.
                task = j8.n(com.facebook.ads.q.b0.b.j.W(result.getStatus()));
            }

            try {
                // getResult either returns the account, which goes to onSignedIn, or throws
                // ApiException, which leads to the dialog below.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // The signInIntent succeeded. Now use the account to do stuff.
                this.onSignedIn(account);
            } catch (ApiException e) {
                // Sign in failed, so show the error.
                String message = e.getMessage();
                // An absent or empty exception message falls back to the signin_other_error text.
                if (message == null || message.isEmpty()) {
                    message = getString(R.string.signin_other_error);
                }

                // Disconnected from Google Play services (or services availability changes)
                Log.d(TAG, "onDisconnected()");
                // Set the API client and Games clients to null.
                this.apiClient = null;
                // Only apiClient and achievementsClient are cleared; signInClient, snapshotsClient
                // and analytics keep their values.
                this.achievementsClient = null;
                // Update the UI to reflect this.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.P.mMessage = message;
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Build the sign-in options from the default games options plus the extra scopes.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.r;
        new HashSet<>();
        new HashMap<>();
        com.facebook.ads.q.b0.b.j.F(defaultOptions);
        // Starts from a set copy of the default scope list, so adding a scope that is already
        // present leaves a single entry.
        ArrayList defaultScopes = defaultOptions.d;
        Set scopes = new HashSet<>(defaultScopes);
        // Every other option value is copied from the defaults unchanged; only the scope list
        // differs in the options built below.
        boolean serverAuthCodeRequested = defaultOptions.g;
        boolean forceCodeForRefreshToken = defaultOptions.h;
        boolean idTokenRequested = defaultOptions.f;
        String serverClientId = defaultOptions.i;
        Account account = defaultOptions.e;
        String hostedDomain = defaultOptions.j_2;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.O0(defaultOptions.k);
        String logSessionId = defaultOptions.l;
        Scope gamesScope = Games.SCOPE_GAMES_LITE;
        Scope[] extraScopes = {Drive.SCOPE_APPFOLDER};
        scopes.add(gamesScope);
        scopes.addAll(Arrays.asList(extraScopes));
        if (scopes.contains(GoogleSignInOptions.p) && scopes.contains(GoogleSignInOptions.o)) {
            scopes.remove(GoogleSignInOptions.o);
        }
        // The games scope was just added, so scopes is never empty here, and n is added exactly
        // when idTokenRequested is true.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.n);
        }
        // The set is turned back into a list for the constructor, so scope order follows the
        // HashSet's iteration, not the default list.
        ArrayList scopeList = new ArrayList<>(scopes);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, scopeList, account, idTokenRequested,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
        com.facebook.ads.q.b0.b.j.F(signInOptions);
        // signInClient serves both the sign-in intent below and the silent sign-in in onResume, so
        // it must be created here before either of them runs.
        this.signInClient = new GoogleSignInClient(this, signInOptions);

        // Firebase Analytics
        this.analytics = FirebaseAnalytics.getInstance(this);

        // Pick the sign-in intent that matches the available implementation.
        GoogleSignInClient client = this.signInClient;
        Context context = client.getApplicationContext();
        Intent signInIntent;
        // Every branch builds the intent from the same client options, and its result returns
        // through onActivityResult with RC_SIGN_IN. The sign-in UI is launched on every onCreate,
        // independently of the silent attempt in onResume.
        switch (c.d.a.c.b.a.d.h.a[client.d() - 1]) {
            case 1:
                {
                    GoogleSignInOptions clientOptions = (GoogleSignInOptions) client.getApiOptions();
                    SignInHelper.logger.d("getFallbackSignInIntent()");
                    signInIntent = SignInHelper.getSignInIntent(context, clientOptions);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                }
            case 2:
                signInIntent = SignInHelper.getSignInIntent(context, (GoogleSignInOptions) client.getApiOptions());
                break;
            default:
                {
                    GoogleSignInOptions clientOptions = (GoogleSignInOptions) client.getApiOptions();
                    SignInHelper.logger.d("getNoImplementationSignInIntent()");
                    signInIntent = SignInHelper.getSignInIntent(context, clientOptions);
                    signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                }
        }
        // Launch the sign-in UI.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume()");
        Log.d(TAG, "signInSilently()");
        // Runs a silent sign-in each time the activity resumes; its outcome goes to
        // SilentSignInCallback on the main thread.
        GoogleSignInClient client = this.signInClient;
        GoogleApiClient googleApiClient = client.asGoogleApiClient();
        Context context = client.getApplicationContext();
        GoogleSignInOptions options = (GoogleSignInOptions) client.getApiOptions();
        int implementation = client.d();
        // An implementation value of 3 makes the attempt fail at once with Status(4) instead of
        // enqueuing a call, unless an eligible saved result is found first.
        boolean noImplementation = implementation == 3;
        SignInHelper.logger.d("silentSignIn()");
        SignInHelper.logger.d("getEligibleSavedSignInResult()");
        com.facebook.ads.q.b0.b.j.F(options);
        Storage optionsStorage = Storage.getInstance(context);
        GoogleSignInOptions savedOptions;
        synchronized (optionsStorage) {
            savedOptions = optionsStorage.c_4;
        }
        // A saved result is reused only if it was made with compatible options and has not expired.
        GoogleSignInResult savedResult;
        if (savedOptions != null) {
            Account savedAccount = savedOptions.e;
            Account requestedAccount = options.e;
            // The saved result is reusable only if the accounts match (both null counts as a
            // match), the g flag (serverAuthCodeRequested in onCreate) is off, a requested f
            // (idTokenRequested in onCreate) is backed by a saved f whose i value passes the V
            // check, and the saved N0() set contains every requested entry. Example: saved {A, B}
            // covers a request for {A}, but not one for {A, C}.
            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !options.g
                    && (!options.f || savedOptions.f && com.facebook.ads.q.b0.b.j.V(options.i, savedOptions.i))
                    && new HashSet<>(savedOptions.N0()).containsAll(new HashSet<>(options.N0()))) {
                Storage accountStorage = Storage.getInstance(context);
                GoogleSignInAccount savedSignInAccount;
                synchronized (accountStorage) {
                    savedSignInAccount = accountStorage.b;
                }
                // The saved account is used only while the current time in seconds is more than
                // 300 below its j_2 value. Example: with j_2 = 10,000, a time of 9,600 qualifies
                // (9,600 < 9,700), but 9,800 does not and falls through to the silent call.
                if (savedSignInAccount != null && System.currentTimeMillis() / 1000L < savedSignInAccount.j_2 - 300L) {
                    savedResult = new GoogleSignInResult(savedSignInAccount, Status.RESULT_SUCCESS);
                } else {
                    savedResult = null;
                }
            } else {
                savedResult = null;
            }
        } else {
            savedResult = null;
        }
        PendingResult pendingResult;
        if (savedResult != null) {
            SignInHelper.logger.d("Eligible saved sign in result found");
            com.facebook.ads.q.b0.b.j.E(savedResult, "Result must not be null");
            // Wraps the saved result in a pending result that already holds it, so the listener
            // below fires without enqueuing a SilentSignInCall.
            BasePendingResult result = new ImmediatePendingResult<>(googleApiClient);
            result.setResult(savedResult);
            pendingResult = new OptionalPendingResultImpl<>(result);
        } else if (noImplementation) {
            GoogleSignInResult failedResult = new GoogleSignInResult(null, new Status(4));
            com.facebook.ads.q.b0.b.j.E(failedResult, "Result must not be null");
            BasePendingResult result = new ImmediatePendingResult<>(googleApiClient);
            result.setResult(failedResult);
            pendingResult = new OptionalPendingResultImpl<>(result);
        } else {
            SignInHelper.logger.d("trySilentSignIn()");
            // Only this branch enqueues a SilentSignInCall on the client.
            BaseImplementation.ApiMethodImpl apiCall = googleApiClient.enqueue(new SilentSignInCall(googleApiClient, context, options));
            pendingResult = new OptionalPendingResultImpl<>(apiCall);
        }
        GoogleSignInClient.AccountConverter resultConverter = GoogleSignInClient.j_2;
        PendingResultUtil.StatusConverter statusConverter = PendingResultUtil.a;
        TaskCompletionSource completionSource = new TaskCompletionSource<>();
        // The bridge, given both converters, completes completionSource when pendingResult reports
        // a status, so the outcome can be consumed as a task.
        pendingResult.addStatusListener(new PendingResultTaskBridge(pendingResult, completionSource, resultConverter, statusConverter));
        TaskImpl task = completionSource.getTask();
        SilentSignInCallback listener = new SilentSignInCallback(this);
        OnCompleteTaskListener completeListener = new OnCompleteTaskListener<>(TaskExecutors.MAIN_THREAD, listener);
        task.b.b(completeListener);
        // Register the listener so it is dropped when the activity stops.
        LifecycleFragment lifecycleFragment = LifecycleCallback.getFragment(this);
        TaskImpl.TaskOnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskImpl.TaskOnStopCallback.class);
        if (stopCallback == null) {
            // A new stop callback is created only when the fragment has none yet; otherwise the
            // existing one is reused.
            stopCallback = new TaskImpl.TaskOnStopCallback(lifecycleFragment);
        }
        synchronized (stopCallback.d) {
            // Only a weak reference is stored, so this list does not by itself keep the listener
            // alive.
            stopCallback.d.add(new WeakReference(completeListener));
        }
        task.o();
    }

    /**
     * Initializes the clients after the user has signed in.
     *
     * @param account The account to use to sign in.
     */
    public void onSignedIn(GoogleSignInAccount account) {
        Log.d(TAG, "onConnected(): connected to Google APIs");

        Games.a(this, account);

        com.facebook.ads.q.b0.b.j.E(account, "GoogleSignInAccount must not be null");
        // apiClient, achievementsClient and snapshotsClient are replaced on every call, so a later
        // sign-in swaps all three.
        apiClient = new LeaderboardsClient(this, Games.b(account));

        com.facebook.ads.q.b0.b.j.E(account, "GoogleSignInAccount must not be null");
        new GamesClient(this, Games.b(account));

        com.facebook.ads.q.b0.b.j.E(account, "GoogleSignInAccount must not be null");
        achievementsClient = new PlayersClientImpl(this, Games.b(account));

        com.facebook.ads.q.b0.b.j.E(account, "GoogleSignInAccount must not be null");
        snapshotsClient = new SnapshotsClient(this, Games.b(account));

        // Load the current player and log the login.
        GoogleApi playersApi = (PlayersClientImpl) this.achievementsClient;
        RemoteCall<GamesClientImpl, TaskCompletionSource> remoteCall = PlayersClientImpl::d;
        TaskApiCall.Builder callBuilder = new TaskApiCall.Builder<>(null);
        callBuilder.a = new GamesClientImplRemoteCall(remoteCall);
        // Loads the current player through the players client; the returned task feeds the
        // completion listener below.
        Task playerTask = playersApi.c(0, callBuilder.build());
        OnCompleteListener onPlayerLoaded = new OnCompleteListener<Player>() {
            @Override
            public void onComplete(Task<Player> task) {
                // Success logs a login analytics event with the player's display name as
                // ITEM_NAME; failure shows the players_exception text through showError. Both run
                // on the main thread.
                if (task.isSuccessful()) //Signed in successfully.
                {
                    String itemName = task.getResult().getDisplayName();
                    Bundle params = new Bundle();
                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
                    analytics.a.logEvent(null, "login", params, false, true, null);
                } else {
                    Exception exception = task.getException();
                    BaseGameActivity activity = BaseGameActivity.this;
                    showError(activity, exception, activity.getString(R.string.players_exception));
                }
            }
        };
        playerTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onPlayerLoaded);
    }
}

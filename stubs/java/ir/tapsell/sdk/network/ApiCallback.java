// Stand-in for the Tapsell SDK: answers of a server call.
package ir.tapsell.sdk.network;

import retrofit2.Call;

public interface ApiCallback<T, E> {
    void onSuccess(Call<T> call, T response);

    void onFailure(Call<T> call, E error);

    void onFailure(Call<T> call, Throwable t);
}

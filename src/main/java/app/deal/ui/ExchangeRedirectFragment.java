/*
 * Shows a screen with a single text link that opens the shop through ShopClickListener. The
 * binding is created in onCreateView and used in onActivityCreated, which runs later, so the
 * listener can be attached there.
 */
package app.deal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bocatsports.beta.R;

import app.databinding.AbstractLoginBinding;

public final class ExchangeRedirectFragment extends Fragment {
    public AbstractLoginBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        AbstractLoginBinding abstractLoginBinding = this.binding;
        abstractLoginBinding.loginText.setOnClickListener(new ShopClickListener(activity));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exchange_redirect, container, false);

        AbstractLoginBinding abstractLoginBinding = AbstractLoginBinding.bind(view);

        this.binding = abstractLoginBinding;
        // Gives the fragment no view when bind produced no binding.
        return abstractLoginBinding != null ? abstractLoginBinding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

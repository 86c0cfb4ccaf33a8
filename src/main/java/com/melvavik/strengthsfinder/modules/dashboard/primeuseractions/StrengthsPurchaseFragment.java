/*
 * Shows a purchase screen that greets the signed-in user by name and shows or hides a warning
 * chosen by an integer access code. A purchase click either opens PurchaseActivity or repeats that
 * warning as a snackbar. newInstance stores the code in the arguments, onCreateView hands it to
 * applyPurchaseAccess, which saves it in purchaseAccess, and makeUserPurchaseStrengths reads it
 * back. The click handler therefore relies on onCreateView having run first.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.UserInfo;
import com.melvavik.strengthsfinder.modules.inAppPurchase.PurchaseActivity;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

import java.lang.reflect.Field;

import unnamed.ErrorHandler;
import unnamed.LoadingFragment;
import unnamed.LocalStrings;
import unnamed.Navigator;

public class StrengthsPurchaseFragment extends LoadingFragment {

    @BindView(R.id.strengths_text_view)
    LocalizedTextView welcomeUsertextView;

    @BindView(R.id.purchase_btn)
    LocalizedButton purchaseButton;

    @BindView(R.id.strength_warning_text)
    LocalizedTextView warningTextView;
    /**
     * Set by applyPurchaseAccess. Codes 10 and 30 show a message instead of opening the purchase
     * screen; any other value opens it.
     */
    private int purchaseAccess;

    /**
     * The code goes into the arguments Bundle, so it survives fragment recreation. onCreateView
     * requires these arguments, and a missing key reads as 0, which takes the default branch.
     */
    public static StrengthsPurchaseFragment newInstance(int forAccess) {

        Bundle args = new Bundle();
        args.putInt("purchase_Access", forAccess);

        StrengthsPurchaseFragment fragment = new StrengthsPurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_strengthsfinder, container, false);
        ButterKnife.bind(this, view);
        UserInfo userInfo = this.apiSession.loadUserInfo();
        String firstName = userInfo.getFirstName();
        String lastName = userInfo.getLastName();
        // Example: a translated HELLO of "Hi" with names "A" and "B" gives "Hi, A B". A null name
        // is printed as "null".
        String welcomeText = String.format("%s, %s %s", LocalStrings.getInstance().translate("HELLO"), firstName, lastName);
        welcomeUsertextView.setText(welcomeText);
        applyPurchaseAccess(getArguments().getInt("purchase_Access"));
        return view;
    }

    @OnClick(R.id.purchase_btn)
    public void makeUserPurchaseStrengths(){
        if ("Prod".equalsIgnoreCase("QA")) {
            Navigator.startActivity(getActivity(), PurchaseActivity.class, true);
        } else {
            // Codes 10 and 30 show the same translated message that applyPurchaseAccess put in the
            // warning text. Every other code opens PurchaseActivity.
            switch (purchaseAccess) {
                case 10:
                    showMessage(LocalStrings.getInstance().translate(getString(R.string.missing_account_number)));
                    break;
                case 30:
                    showMessage(LocalStrings.getInstance().translate(getString(R.string.multiple_email_accounts)));
                    break;
                default:
                    Navigator.startActivity(getActivity(), PurchaseActivity.class, true);
                    break;
            }
        }
    }

    private void applyPurchaseAccess(int purchaseAccess) {
        this.purchaseAccess = purchaseAccess;

        switch (purchaseAccess) {
            case 10:
                warningTextView.setText(LocalStrings.getInstance().translate(getString(R.string.missing_account_number)));
                warningTextView.setVisibility(View.VISIBLE);
                break;
            case 30:
                warningTextView.setText(LocalStrings.getInstance().translate(getString(R.string.multiple_email_accounts)));
                warningTextView.setVisibility(View.VISIBLE);
                break;
            default:
                // Only this branch enables the purchase button. Codes 10 and 30 leave its enabled
                // state as the layout set it.
                warningTextView.setVisibility(View.GONE);
                purchaseButton.setEnabled(true);
                warningTextView.setText(null);
                break;
        }
    }

    private void showMessage(String message) {
        // The fragment's root view serves as the snackbar anchor.
        ErrorHandler.showWarningSnackbar(getView(), message);
    }

    @Override
    public void onDetach() {
        // Clears the support Fragment's private child fragment manager by reflection before the
        // normal detach. If the field is absent or not accessible, the stack trace is printed and
        // detach continues.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        super.onDetach();
    }
}

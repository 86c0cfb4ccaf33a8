/*
 * Screen that loads the device contacts into a searchable list and shares with the contact the
 * user picks. onCreateView binds the views, injects contactsLoader and sharingPresenter, attaches
 * the fragment to the presenter as its view, starts the contact load and wires the search box to
 * the adapter's filter. A picked contact goes to sharingPresenter.shareWith, through a
 * bottom-sheet chooser when it has several addresses. The presenter calls back into the show and
 * onShare methods to open result dialogs, and selectedEmail carries the chosen address on to the
 * later retry and mail actions.
 */
package com.melvavik.strengthsfinder.modules.community.sharingwithcontacts;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.StackingBehavior;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.Contact;
import com.melvavik.strengthsfinder.models.UserInfo;

import java.util.ArrayList;

import unnamed.ContactsLoader;
import unnamed.ContactsLoadCallback;
import unnamed.ContactsPresenter;
import unnamed.LoadingFragment;
import unnamed.LocalStrings;
import unnamed.ShareContactsView;

public class ContactListFragment extends LoadingFragment implements ShareContactsView, ContactsViewActivity.ContactSelectionListener {

    @BindView(R.id.contactsRecyclerView)
    RecyclerView contactsRecyclerView;
    @BindView(R.id.contactsSearchView)
    SearchView searchView;
    public ContactsLoader contactsLoader;
    public ContactsPresenter sharingPresenter;
    /**
     * Set while the address chooser is open and reset to null by its dismiss listener.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Null until the contact-load callback creates it; the search listener checks for that.
     */
    private ContactsAdapter contactsAdapter;
    /**
     * Last address shared with; the invite dialog's retry action and sendEmail both read it.
     */
    private String selectedEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2131492932, container, false);
        // Binding fills searchView and contactsRecyclerView, which are used a few steps later.
        ButterKnife.bind(this, v);
        // Injection fills contactsLoader and sharingPresenter, so it must come before attachView
        // and loadContacts, which would otherwise hit null fields.
        StrengthsContext.getComponent(getActivity()).inject(this);
        sharingPresenter.attachView(this);
        searchView.setQueryHint(translate(getString(2131689721)));
        // The host activity is cast to ContactsViewActivity, so the cast throws ClassCastException
        // in any other host.
        contactsLoader.loadContacts((ContactsViewActivity) getActivity(), new ContactsLoadCallback() {
            @Override
            public void showProgressDialog(String message) {
                showProgress(message);
            }

            @Override
            public void onContactsLoaded(ArrayList<Contact> contacts) {
                // A new adapter replaces any earlier one, and its filter with it. The filter takes
                // its snapshot of this list on first use. The fragment is passed as the selection
                // listener, so row taps reach onContactSelected.
                contactsAdapter = new ContactsAdapter(ContactListFragment.this, contacts);
                contactsRecyclerView.setAdapter(contactsAdapter);
            }

            @Override
            public void hideProgressDialog() {
                hideProgress();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing before the contacts have loaded is ignored, because the adapter doesn't
                // exist yet.
                if (contactsAdapter != null && contactsAdapter.getFilter() != null) {
                    // Each keystroke filters the full loaded list again, not the previous result.
                    contactsAdapter.getFilter().filter(newText);
                }

                return false;
            }
        });
        return v;
    }

    @Override
    public void onContactSelected(Contact contact) {
        ArrayList<String> availableEmails = contact.getEmailAsList();

        // A contact with one address is shared with at once. Two or more addresses open the
        // chooser, and the tap there sets selectedEmail.
        if (availableEmails.size() > 1) {
            showEmailChooser(availableEmails);
        } else {
            selectedEmail = availableEmails.get(0);
            // The address goes as the first argument with a null second; the manual-entry dialog
            // uses the opposite form.
            sharingPresenter.shareWith(availableEmails.get(0), null);
        }
    }

    private void showEmailChooser(ArrayList<String> availableEmails) {
        // Each chooser gets a fresh dialog; the field lets the inner listener dismiss it.
        bottomSheetDialog = new BottomSheetDialog(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(2131492914, null);
        RecyclerView recyclerView = view.findViewById(R.id.emailsRecyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The contact's own address list is handed straight to the adapter.
        recyclerView.setAdapter(new BottomSheetAdapter(availableEmails, new BottomSheetAdapter.EmailSelectedListener() {
            @Override
            public void onEmailSelected(String email) {
                Toast.makeText(getActivity(), email, Toast.LENGTH_SHORT).show();
                // selectedEmail is set before the share, so a later retry or mail action uses the
                // address picked here.
                ContactListFragment.this.selectedEmail = email;
                sharingPresenter.shareWith(ContactListFragment.this.selectedEmail, null);
                bottomSheetDialog.dismiss();
            }
        }));

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        // The listener is attached after show(). It nulls the field whether the sheet closes
        // through a pick or through the user.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bottomSheetDialog = null;
            }
        });
    }

    @Override
    public void showErrorDialog() {
        String description;
        // The two-argument Html.fromHtml exists only from API 24 (N), so older versions use the
        // one-argument form. Either way the HTML is flattened to plain text for the title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            description = Html.fromHtml(translate(getString(2131689637)), Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            description = Html.fromHtml(translate(getString(2131689637))).toString();
        }

        // The only button just dismisses; nothing is retried.
        new MaterialDialog.Builder(getActivity())
                .title(description)
                .positiveText(translate(getString(2131689657)))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showInviteByEmailDialog() {
        String title = translate(getString(2131689635));
        String description = translate(getString(2131689638));
        String tryAgain = translate(getString(2131689636));
        String useEmail = translate(getString(2131689633));

        // selectedEmail must already be set by onContactSelected or the chooser. The callback
        // given to onPositive mails it, the one given to onNeutral shares with it again, and the one
        // given to onNegative dismisses.
        new MaterialDialog.Builder(getContext())
                .content(title)
                .contentGravity(GravityEnum.CENTER)
                .stackingBehavior(StackingBehavior.ADAPTIVE)
                .stackingBehavior(StackingBehavior.ALWAYS)
                .positiveText(tryAgain)
                .negativeText(useEmail)
                .neutralText(description)
                .positiveColor(ContextCompat.getColor(getContext(), 2131099684))
                .negativeColor(ContextCompat.getColor(getContext(), 2131099684))
                .neutralColor(ContextCompat.getColor(getContext(), 2131099684))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, @android.support.annotation.NonNull DialogAction which) {
                        sendEmail();
                    }
                })
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, @android.support.annotation.NonNull DialogAction which) {
                        sharingPresenter.shareWith(selectedEmail, null);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Left empty: a finished share changes nothing in this fragment.
     */
    @Override
    public void onShareCompleted() {

    }

    @Override
    public void onShareError() {
        // Share errors reuse the generic error dialog.
        showErrorDialog();
    }

    @Override
    public void showAddEmailDialog() {
        new MaterialDialog.Builder(getActivity())
                .content(translate(getString(2131689719)))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input(translate(getString(2131689742)), null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        // Empty input is ignored. Any other text is passed as typed, as the second
                        // argument with null first.
                        if (!input.toString().isEmpty()) {
                            sharingPresenter.shareWith(null, input.toString());
                        }
                    }
                })
                .negativeText(translate(getString(2131689633)))
                .negativeColor(ContextCompat.getColor(getContext(), 2131099684))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showShareFailedDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(translate(getString(2131689718)))
                .content(translate(getString(2131689600)))
                .positiveText(translate(getString(2131689657)))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showShareSentDialog() {
        new MaterialDialog.Builder(getActivity())
                .title(translate(getString(2131689720)))
                .content(translate(getString(2131689720)))
                .positiveText(translate(getString(2131689657)))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private String translate(String key) {
        // Every user-facing text here goes through this lookup, with the resource string as the
        // key.
        return LocalStrings.getInstance().translate(key);
    }

    private void sendEmail() {
        // ACTION_SEND with the message/rfc822 type asks for an e-mail app. EXTRA_EMAIL carries the
        // recipient as a one-element array.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:" + selectedEmail));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{selectedEmail});
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, buildEmailBody());
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, translate(getString(2131689610)));

        // resolveActivity is checked first because startActivity throws ActivityNotFoundException
        // when no app handles the intent.
        if (emailIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(emailIntent);
        } else {
            Toast.makeText(getActivity(), "Email client not found", Toast.LENGTH_SHORT).show();
        }
    }

    private String buildEmailBody() {
        // The presenter supplies the sender's name used in the final substitution.
        UserInfo userInfo = sharingPresenter.getUserInfo();

        StringBuilder stringBuilder = new StringBuilder();
        // The same API 24 split as in showErrorDialog. The last piece is the raw getString text,
        // not passed through translate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stringBuilder.append(Html.fromHtml(translate(getString(2131689634)), Html.FROM_HTML_MODE_LEGACY).toString());
            stringBuilder.append(translate(getString(2131689608)));
            stringBuilder.append("\n");
            stringBuilder.append(Html.fromHtml(getString(2131689579), Html.FROM_HTML_MODE_LEGACY).toString());
        } else {
            stringBuilder.append(Html.fromHtml(translate(getString(2131689634))).toString());
            stringBuilder.append(translate(getString(2131689608)));
            stringBuilder.append("\n");
            // Here the Spanned itself is appended, and StringBuilder keeps only its characters.
            stringBuilder.append(Html.fromHtml(getString(2131689579)));
        }
        // Drops the placeholder braces, then fills the {0}/{1} slots with the sender's first and last name
        return stringBuilder.toString().replaceAll("[{}{}]", "").replace("0", userInfo.getFirstName()).replace("1", " " + userInfo.getLastName() + ", ");
    }
}

/*
 * Lists the saved contacts and dials a contact when its row's call button is tapped. init wires
 * the adapter and asks the view model to load. subscribe keeps each list the view model publishes,
 * so the click listener can look up the phone number by position.
 */
package com.king.ride.safe;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.king.ride.BR;
import com.king.ride.R;
import com.king.ride.bean.ContactInfo;
import com.king.ride.databinding.ActivityListContactBinding;

import java.util.List;

@Route(path = "/list/act/contacts")
public class ListContactActivity extends BaseMvvmActivity<ActivityListContactBinding, ContactViewModel> {
    private ContactAdapter contactAdapter;
    /**
     * Last list received; it is null until the first load arrives, and until then taps do nothing.
     */
    private List<ContactInfo> contactInfoList;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected ContactViewModel initViewModel() {
        return VMProviders(this,ContactViewModel.class);
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_contact;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //初始化列表
        getViewBinding().ryContactList.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new ContactAdapter();
        // Paging is off because the whole list comes in one load.
        contactAdapter.setEnableLoadMore(false);
        getViewBinding().ryContactList.setAdapter(contactAdapter);
        // The load starts after the adapter is attached; results come back through the observer in
        // subscribe.
        getViewModel().getContact();
        contactAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(contactInfoList != null){
                callPhone(contactInfoList.get(position).phone);
            }
        });
    }

    @Override
    protected void subscribe(ContactViewModel viewModel) {
        super.subscribe(viewModel);
        viewModel.getContactIfs().observe(this, contactInfoList -> {
            this.contactInfoList = contactInfoList;
            // Creates the adapter if the observer fires before init has made one.
            if(contactAdapter == null){
                contactAdapter = new ContactAdapter();
            }
            contactAdapter.setNewData(contactInfoList);
        });
    }
}

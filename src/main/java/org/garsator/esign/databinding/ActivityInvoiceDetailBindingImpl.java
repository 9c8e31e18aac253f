/*
 * Concrete binding for the invoice-detail layout. The constructor asks mapBindings for a
 * thirteen-slot array, hands slots 1 to 12 to the superclass in its parameter order and keeps the
 * root LinearLayout from slot 0. With no variables or observed fields, later work is limited to
 * mDirtyFlags: invalidateAll sets it to 1 and executeBindings clears it.
 */
package org.garsator.esign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityInvoiceDetailBindingImpl extends ActivityInvoiceDetailBinding  {

    /**
     * Slot order follows this map, not the field names. For example, number takes slot 1 and
     * confirm takes slot 12, while ids such as llTax and payMoney feed the fields named taxLayout
     * and payMoneyText.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(org.garsator.esign.R.id.number, 1);
        viewIdMap.put(org.garsator.esign.R.id.copy, 2);
        viewIdMap.put(org.garsator.esign.R.id.type, 3);
        viewIdMap.put(org.garsator.esign.R.id.title, 4);
        viewIdMap.put(org.garsator.esign.R.id.llTax, 5);
        viewIdMap.put(org.garsator.esign.R.id.tax, 6);
        viewIdMap.put(org.garsator.esign.R.id.openTime, 7);
        viewIdMap.put(org.garsator.esign.R.id.payMoney, 8);
        viewIdMap.put(org.garsator.esign.R.id.viewPdf, 9);
        viewIdMap.put(org.garsator.esign.R.id.viewOfd, 10);
        viewIdMap.put(org.garsator.esign.R.id.viewXml, 11);
        viewIdMap.put(org.garsator.esign.R.id.confirm, 12);
    }
    public final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private ActivityInvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run alphabetically by view id (confirm, copy, llTax, number, ...), so slot 12
        // goes first and slot 11 last. Each cast must line up with the matching superclass
        // parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

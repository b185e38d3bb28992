package api;

import java.util.List;
import java.util.Map;

import expense.business.CostCenter;
import expense.business.ExpenseCode;

import yp.s_2;
import yp.u_2;

public interface BusinessApi {

    @yp.f_2("/passenger/v2/business/{businessID}/expense_codes")
    Object getExpenseCodes(@s_2("businessID") String businessID, @u_2 Map<String, String> params, go.d_2<? super List<ExpenseCode>> continuation);

    @yp.f_2("/passenger/v2/business/{businessID}/cost_centers")
    Object getCostCenters(@s_2("businessID") String businessID, @u_2 Map<String, String> params, go.d_2<? super List<CostCenter>> continuation);

}

/*
 * Declares the Retrofit contract for the app's backend, where each method maps to a POST against a
 * PHP script path resolved under the Retrofit base URL. Every argument travels as a URL query
 * parameter, except the login password. A caller gets an implementation by passing the nested
 * Service interface to Retrofit.create, calls a method to obtain a Call, then runs that Call once
 * with execute or enqueue. Every method returns Call<ResponseBody>, so the body arrives unparsed,
 * and the caller must read it and close it to release the connection. Many methods share a script
 * and differ only in their parameters, so on the wire the action string and the other values
 * passed are all that separate their requests.
 */
package com.mivitra.traktive

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Has no members or state of its own; it only namespaces Service, so callers refer to
 * ServicesContract.Service when they build the Retrofit proxy.
 */
class ServicesContract {
    /**
     * Retrofit generates the implementation at runtime from these annotations. It rejects a base
     * URL that does not end in a slash, and each relative path such as admin.php is then resolved
     * under that base.
     */
    interface Service {

        @POST("admin.php")
        fun getLocationList(
            @Query("action") action: String,
            @Query("admin_id") admin_id: String
        ): Call<ResponseBody>

        /**
         * getEmpProfile, getEmpParties and getEmpStatus have the same path and the same two keys,
         * so for equal arguments they build identical requests. Only the action string a caller
         * passes tells them apart.
         */
        @POST("employee.php")
        fun getEmpProfile(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String
        ): Call<ResponseBody>

        @POST("employee.php")
        fun getEmpParties(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String
        ): Call<ResponseBody>

        @POST("employee.php")
        fun getEmpStatus(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String
        ): Call<ResponseBody>

        /**
         * All parameters are non-null Strings, so every key is always present. An empty
         * company_code is still sent as company_code= rather than dropped, because Retrofit omits
         * only null query values.
         */
        @POST("employee.php")
        fun getDashboardNumbersEmp(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("company_code") company_code: String
        ): Call<ResponseBody>

        /**
         * Sends emp_name and admin_id alongside emp_id. Retrofit percent-encodes spaces and other
         * reserved characters in the name before it goes into the URL.
         */
        @POST("employee.php")
        fun deleteEmpData(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String
        ): Call<ResponseBody>

        /**
         * Each detail lookup for orders, returns, expenses and collections takes a single id key
         * named after its record type, order_id here. That key is sent with action to the script
         * for that record type.
         */
        @POST("orders.php")
        fun getOrderDetails(
            @Query("action") action: String,
            @Query("order_id") order_id: String
        ): Call<ResponseBody>

        @POST("returns.php")
        fun getReturnDetails(
            @Query("action") action: String,
            @Query("return_id") return_id: String
        ): Call<ResponseBody>

        @POST("expenses.php")
        fun getexpenseDetails(
            @Query("action") action: String,
            @Query("expense_id") expense_id: String
        ): Call<ResponseBody>

        @POST("collections.php")
        fun getCollectionDetails(
            @Query("action") action: String,
            @Query("collection_id") collection_id: String
        ): Call<ResponseBody>

        /**
         * latitude, longitude and distance are Strings, so the caller decides their number
         * formatting and Retrofit sends the text as given. emp_image is a query value as well, so
         * whatever string the caller passes becomes part of the encoded URL.
         */
        @POST("emp_location.php")
        fun insertEmpLocation(
            @Query("action") action: String,
            @Query("emp_name") emp_name: String,
            @Query("emp_id") emp_id: String,
            @Query("admin_id") admin_id: String,
            @Query("company_code") company_code: String,
            @Query("latitude") latitude: String,
            @Query("longitude") longitude: String,
            @Query("emp_image") emp_image: String,
            @Query("distance") distance: String
        ): Call<ResponseBody>

        /**
         * Uses the same keys as insertEmpLocation plus current_date and current_time, which sit
         * just before distance. This lets the caller send its own recorded date and time with the
         * point, in whatever format the caller produces.
         */
        @POST("emp_location.php")
        fun insertEmpLocationOffline(
            @Query("action") action: String,
            @Query("emp_name") emp_name: String,
            @Query("emp_id") emp_id: String,
            @Query("admin_id") admin_id: String,
            @Query("company_code") company_code: String,
            @Query("latitude") latitude: String,
            @Query("longitude") longitude: String,
            @Query("emp_image") emp_image: String,
            @Query("current_date") current_date: String,
            @Query("current_time") current_time: String,
            @Query("distance") distance: String
        ): Call<ResponseBody>

        /**
         * The only key is action. The trailing comma after it is legal Kotlin and has no effect on
         * the request.
         */
        @POST("users_data.php")
        fun getEmpList(
            @Query("action") action: String,
        ): Call<ResponseBody>

        /**
         * Posts only emp_id and action to attendance.php. The answer arrives as a raw body that
         * the caller must parse itself.
         */
        @POST("attendance.php")
        fun checkLastPunchOut(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String
        ): Call<ResponseBody>

        /**
         * Paged lists take pageNo as a String, so the caller converts its counter; page 2 is sent
         * as pageNo=2. The numbering the server expects is not fixed by this method.
         */
        @POST("returns.php")
        fun getReturnsList(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("company_code") company_code: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        /**
         * Uses the same four keys in the same order as getReturnsList, but against orders.php.
         * Each Call returned can run only once, so re-fetching a page needs clone() or a fresh
         * method call.
         */
        @POST("orders.php")
        fun getOrdersList(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("company_code") company_code: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        /**
         * products is one String query value, so the caller must serialize any list of items
         * before calling. Retrofit then percent-encodes it, and characters outside the URL-safe
         * set expand into %XX sequences, lengthening the URL.
         */
        @POST("orders.php")
        fun createOrderApi(
            @Query("action") action: String,
            @Query("party_id") party_id: String,
            @Query("party_name") party_name: String,
            @Query("order_date") order_date: String,
            @Query("products") products: String,
            @Query("subtotal") subtotal: String,
            @Query("emp_id") emp_id: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String,
            @Query("user_type") user_type: String,
            @Query("status") status: String,
            @Query("company_code") company_code: String,
            @Query("discount") discount: String,
            @Query("party_mobile") party_mobile: String
        ): Call<ResponseBody>

        /**
         * Compared with createOrderApi, this adds order_id and drops emp_id and company_code. The
         * shared keys appear in a different order, which only changes where they sit in the query
         * string.
         */
        @POST("orders.php")
        fun updateOrderApi(
            @Query("action") action: String,
            @Query("order_id") order_id: String,
            @Query("party_id") party_id: String,
            @Query("party_name") party_name: String,
            @Query("order_date") order_date: String,
            @Query("products") products: String,
            @Query("subtotal") subtotal: String,
            @Query("status") status: String,
            @Query("admin_id") admin_id: String,
            @Query("user_type") user_type: String,
            @Query("emp_name") emp_name: String,
            @Query("discount") discount: String,
            @Query("party_mobile") party_mobile: String
        ): Call<ResponseBody>

        /**
         * Follows createOrderApi's key set on returns.php, using return_date instead of order_date
         * and having no discount or party_mobile keys.
         */
        @POST("returns.php")
        fun createReturnApi(
            @Query("action") action: String,
            @Query("party_id") party_id: String,
            @Query("party_name") party_name: String,
            @Query("return_date") return_date: String,
            @Query("products") products: String,
            @Query("subtotal") subtotal: String,
            @Query("emp_id") emp_id: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String,
            @Query("user_type") user_type: String,
            @Query("status") status: String,
            @Query("company_code") company_code: String
        ): Call<ResponseBody>

        /**
         * Takes return_id in place of emp_id and company_code. The trailing comma after status is
         * legal Kotlin.
         */
        @POST("returns.php")
        fun updateReturnApi(
            @Query("action") action: String,
            @Query("return_id") return_id: String,
            @Query("party_id") party_id: String,
            @Query("party_name") party_name: String,
            @Query("return_date") return_date: String,
            @Query("products") products: String,
            @Query("subtotal") subtotal: String,
            @Query("user_type") user_type: String,
            @Query("admin_id") admin_id: String,
            @Query("emp_name") emp_name: String,
            @Query("status") status: String,
        ): Call<ResponseBody>

        /**
         * Paged like the other lists but keyed only by company_code, with no employee id sent.
         */
        @POST("products.php")
        fun getproductList(
            @Query("action") action: String,
            @Query("company_code") company_code: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        @POST("users_data.php")
        fun createProductApi(
            @Query("action") action: String
        ): Call<ResponseBody>

        /**
         * stops, startFrom and destination are plain Strings, so the caller serializes any
         * structured route data itself. total_distance is text too, formatted by the caller.
         */
        @POST("route_plans.php")
        fun createRoutePlanApi(
            @Query("action") action: String,
            @Query("route_plan_name") route_plan_name: String,
            @Query("emp_id") emp_id: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String,
            @Query("status") status: String,
            @Query("start_date") start_date: String,
            @Query("total_distance") total_distance: String,
            @Query("stops") stops: String,
            @Query("startFrom") startFrom: String,
            @Query("destination") destination: String,
            @Query("company_code") company_code: String
        ): Call<ResponseBody>

        /**
         * updateProductApi, createProductApi and the other methods on users_data.php that take
         * only action all build the same URL shape, users_data.php?action=…, with an empty body.
         */
        @POST("users_data.php")
        fun updateProductApi(@Query("action") action: String): Call<ResponseBody>

        /**
         * The Kotlin parameter productId is sent under the key product_id, because the query key
         * comes from the annotation and not from the parameter name.
         */
        @POST("users_data.php")
        fun deleteProduct(@Query("action") action: String, @Query("product_id") productId: String): Call<ResponseBody>

        /**
         * Unlike createRoutePlanApi, this has no emp_id or company_code key and sends
         * route_plan_id last.
         */
        @POST("route_plans.php")
        fun updateRoutePlanApi(
            @Query("action") action: String,
            @Query("route_plan_name") route_plan_name: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String,
            @Query("status") status: String,
            @Query("start_date") start_date: String,
            @Query("total_distance") total_distance: String,
            @Query("stops") stops: String,
            @Query("startFrom") startFrom: String,
            @Query("destination") destination: String,
            @Query("route_plan_id") route_plan_id: String
        ): Call<ResponseBody>

        /**
         * Uses the same four-key paging pattern as the order, return and lead lists, against
         * route_plans.php.
         */
        @POST("route_plans.php")
        fun getRoutePlansList(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("company_code") company_code: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        @POST("route_plans.php")
        fun getRoutePlanDetails(
            @Query("action") action: String,
            @Query("route_plan_id") route_plan_id: String
        ): Call<ResponseBody>

        @POST("route_plans.php")
        fun deleteRoutePlan(@Query("action") action: String): Call<ResponseBody>


        @POST("users_data.php")
        fun createTaskApi(@Query("action") action: String): Call<ResponseBody>

        /**
         * Unlike most lists, this sends both admin_id and emp_id and has no company_code key.
         */
        @POST("tasks.php")
        fun getTaskList(
            @Query("action") action: String,
            @Query("admin_id") admin_id: String,
            @Query("emp_id") emp_id: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        /**
         * route_plan_id is a required String, so every visit request includes that key, even when
         * its value is empty. latitude and longitude travel as caller-formatted text.
         */
        @POST("visits.php")
        fun insertVisit(
            @Query("action") action: String,
            @Query("party_name") party_name: String,
            @Query("party_id") party_id: String,
            @Query("emp_id") emp_id: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String,
            @Query("status") status: String,
            @Query("remarks") remarks: String,
            @Query("latitude") latitude: String,
            @Query("longitude") longitude: String,
            @Query("route_plan_id") route_plan_id: String,
            @Query("company_code") company_code: String
        ): Call<ResponseBody>

        @POST("users_data.php")
        fun updateTaskApi(@Query("action") action: String): Call<ResponseBody>

        @POST("users_data.php")
        fun deleteReturn(@Query("action") action: String): Call<ResponseBody>

        /**
         * Posts party_id to users_data.php rather than to parties.php, the script that
         * getpartyList and getPartyDetails use.
         */
        @POST("users_data.php")
        fun deleteParty(
            @Query("action") action: String,
            @Query("party_id") party_id: String
        ): Call<ResponseBody>

        @POST("users_data.php")
        fun updateUserApi(@Query("action") action: String): Call<ResponseBody>

        /**
         * Sends task_id with a status and remarks; the status text is chosen by the caller and is
         * not fixed by this method.
         */
        @POST("tasks.php")
        fun markTaskasDone(
            @Query("action") action: String,
            @Query("task_id") task_id: String,
            @Query("status") status: String,
            @Query("remarks") remarks: String,
            @Query("admin_id") admin_id: String,
            @Query("emp_name") emp_name: String
        ): Call<ResponseBody>



        @POST("users_data.php")
        fun createLocationApi(@Query("action") action: String): Call<ResponseBody>

        @POST("users_data.php")
        fun deleteLocation(@Query("action") action: String): Call<ResponseBody>

        @POST("users_data.php")
        fun updateLocationApi(@Query("action") action: String): Call<ResponseBody>

        /**
         * The company key here is company_id, taken from the parameter companyId, whereas other
         * methods send company_code.
         */
        @POST("users_data.php")
        fun getRoutesList(
            @Query("action") action: String,
            @Query("company_id") companyId: String
        ): Call<ResponseBody>

        @POST("users_data.php")
        fun updateRouteApi(@Query("action") action: String): Call<ResponseBody>

        @POST("users_data.php")
        fun deleteRoute(@Query("action") action: String): Call<ResponseBody>

        @POST("users_data.php")
        fun createRouteApi(@Query("action") action: String): Call<ResponseBody>


        /**
         * Sends emp_id and created_on to emp_location.php, the same script that insertEmpLocation
         * posts to. The caller chooses the format of the created_on date string.
         */
        @POST("emp_location.php")
        fun getDistanceList(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("created_on") created_on: String
        ): Call<ResponseBody>

        /**
         * The Kotlin names empId, leaveId and leaveStatus map to the keys emp_id, leave_id and
         * leave_status through their annotations. This call goes to users_data.php, not
         * leaves.php.
         */
        @POST("users_data.php")
        fun approveRejectLeave(
            @Query("action") action: String,
            @Query("emp_id") empId: String,
            @Query("leave_id") leaveId: String,
            @Query("leave_status") leaveStatus: String
        ): Call<ResponseBody>

        /**
         * With 21 query keys, this method carries more parameters than any other in the interface.
         * lead_image and randomPicCode are query strings, so the image value is percent-encoded
         * into the URL along with the text fields.
         */
        @POST("leads.php")
        fun createLeadApi(
            @Query("action") action: String,
            @Query("lead_name") lead_name: String,
            @Query("lead_code") lead_code: String,
            @Query("lead_mobile") lead_mobile: String,
            @Query("country_code") country_code: String,
            @Query("lead_email") lead_email: String,
            @Query("contact_person_name") contact_person_name: String,
            @Query("lead_latitude") lead_latitude: String,
            @Query("lead_longitude") lead_longitude: String,
            @Query("lead_address") lead_address: String,
            @Query("lead_pincode") lead_pincode: String,
            @Query("lead_gst") lead_gst: String,
            @Query("business_type") business_type: String,
            @Query("route_location") route_location: String,
            @Query("lead_status") lead_status: String,
            @Query("lead_image") lead_image: String,
            @Query("randomPicCode") randomPicCode: String,
            @Query("admin_id") admin_id: String,
            @Query("company_code") company_code: String,
            @Query("emp_id") emp_id: String,
            @Query("emp_name") emp_name: String
        ): Call<ResponseBody>

        @POST("leads.php")
        fun getLeadList(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("company_code") company_code: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        @POST("leads.php")
        fun getLeadDetails(
            @Query("action") action: String,
            @Query("lead_id") lead_id: String
        ): Call<ResponseBody>

        /**
         * Compared with createLeadApi, this adds lead_id and drops randomPicCode, company_code and
         * emp_id, leaving 19 keys in total.
         */
        @POST("leads.php")
        fun updateLeadsApi(
            @Query("action") action: String,
            @Query("lead_id") lead_id: String,
            @Query("lead_name") lead_name: String,
            @Query("lead_code") lead_code: String,
            @Query("lead_mobile") lead_mobile: String,
            @Query("country_code") country_code: String,
            @Query("lead_email") lead_email: String,
            @Query("contact_person_name") contact_person_name: String,
            @Query("lead_latitude") lead_latitude: String,
            @Query("lead_longitude") lead_longitude: String,
            @Query("lead_address") lead_address: String,
            @Query("lead_pincode") lead_pincode: String,
            @Query("lead_gst") lead_gst: String,
            @Query("business_type") business_type: String,
            @Query("route_location") route_location: String,
            @Query("lead_status") lead_status: String,
            @Query("lead_image") lead_image: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String
        ): Call<ResponseBody>

        /**
         * follow_up_date and time are separate strings, each formatted by the caller, and
         * lead_name is sent together with lead_id.
         */
        @POST("lead_followups.php")
        fun createFollowupApi(
            @Query("action") action: String,
            @Query("lead_name") lead_name: String,
            @Query("lead_id") lead_id: String,
            @Query("follow_up_mode") follow_up_mode: String,
            @Query("follow_up_status") follow_up_status: String,
            @Query("follow_up_date") follow_up_date: String,
            @Query("comments") comments: String,
            @Query("time") time: String,
            @Query("company_code") company_code: String,
            @Query("admin_id") admin_id: String,
            @Query("emp_id") emp_id: String,
            @Query("emp_name") emp_name: String
        ): Call<ResponseBody>

        @POST("lead_followups.php")
        fun getfollowupList(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("company_code") company_code: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        @POST("lead_followups.php")
        fun getFollowUpDetails(
            @Query("action") action: String,
            @Query("follow_up_id") follow_up_id: String
        ): Call<ResponseBody>

        /**
         * Compared with createFollowupApi, this adds follow_up_id and drops company_code and
         * emp_id.
         */
        @POST("lead_followups.php")
        fun updatefollowupApi(
            @Query("action") action: String,
            @Query("follow_up_id") follow_up_id: String,
            @Query("lead_name") lead_name: String,
            @Query("lead_id") lead_id: String,
            @Query("follow_up_mode") follow_up_mode: String,
            @Query("follow_up_status") follow_up_status: String,
            @Query("follow_up_date") follow_up_date: String,
            @Query("comments") comments: String,
            @Query("time") time: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String
        ): Call<ResponseBody>

        /**
         * Parties are paged by admin_id and company_code rather than by emp_id.
         */
        @POST("parties.php")
        fun getpartyList(
            @Query("action") action: String,
            @Query("admin_id") admin_id: String,
            @Query("company_code") company_code: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        @POST("parties.php")
        fun getPartyDetails(
            @Query("action") action: String,
            @Query("party_id") party_id: String
        ): Call<ResponseBody>

        @POST("products.php")
        fun getProductDetails(
            @Query("action") action: String,
            @Query("product_id") product_id: String
        ): Call<ResponseBody>


        @POST("tasks.php")
        fun getTaskDetails(
            @Query("action") action: String,
            @Query("task_id") task_id: String
        ): Call<ResponseBody>


        @POST("visits.php")
        fun getVisitsList(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("company_code") company_code: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        @POST("visits.php")
        fun getVisitDetail(
            @Query("action") action: String,
            @Query("visit_id") visit_id: String
        ): Call<ResponseBody>


        /**
         * company_code comes before emp_id here, the reverse of most lists; this only moves the
         * two keys within the query string.
         */
        @POST("expenses.php")
        fun getExpensesList(
            @Query("action") action: String,
            @Query("company_code") company_code: String,
            @Query("emp_id") emp_id: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        /**
         * The Kotlin parameter date is sent under the key exp_date. image and randomPicCode are
         * query strings, as they are in createLeadApi and createCollectionApi.
         */
        @POST("expenses.php")
        fun addExpenseApi(
            @Query("action") action: String,
            @Query("category") category: String,
            @Query("exp_date") date: String,
            @Query("amount") amount: String,
            @Query("note") note: String,
            @Query("emp_id") emp_id: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String,
            @Query("admin_name") admin_name: String,
            @Query("status") status: String,
            @Query("company_code") company_code: String,
            @Query("user_type") user_type: String,
            @Query("image") image: String,
            @Query("randomPicCode") randomPicCode: String
        ): Call<ResponseBody>

        /**
         * This method also maps date to exp_date. It adds expense_id and has no emp_id,
         * admin_name, company_code or randomPicCode keys.
         */
        @POST("expenses.php")
        fun updateExpenseApi(
            @Query("action") action: String,
            @Query("expense_id") expense_id: String,
            @Query("category") category: String,
            @Query("exp_date") date: String,
            @Query("amount") amount: String,
            @Query("note") note: String,
            @Query("status") status: String,
            @Query("admin_id") admin_id: String,
            @Query("emp_name") emp_name: String,
            @Query("user_type") user_type: String,
            @Query("image") image: String
        ): Call<ResponseBody>

        /**
         * The parameter companyCode is sent under the key company_code.
         */
        @POST("collections.php")
        fun getCollectionsList(
            @Query("action") action: String,
            @Query("company_code") companyCode: String,
            @Query("emp_id") emp_id: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        /**
         * Here the key is date itself, unlike the exp_date key used for expenses.
         */
        @POST("collections.php")
        fun createCollectionApi(
            @Query("action") action: String,
            @Query("admin_id") admin_id: String,
            @Query("emp_id") emp_id: String,
            @Query("emp_name") emp_name: String,
            @Query("amount") amount: String,
            @Query("party_id") party_id: String,
            @Query("party_name") party_name: String,
            @Query("date") date: String,
            @Query("mode") mode: String,
            @Query("note") note: String,
            @Query("image") image: String,
            @Query("randomPicCode") randomPicCode: String,
            @Query("user_type") user_type: String,
            @Query("status") status: String,
            @Query("company_code") company_code: String
        ): Call<ResponseBody>

        /**
         * Compared with createCollectionApi, this adds collection_id and drops emp_id,
         * randomPicCode and company_code.
         */
        @POST("collections.php")
        fun updateCollectionApi(
            @Query("action") action: String,
            @Query("collection_id") collection_id: String,
            @Query("amount") amount: String,
            @Query("party_id") party_id: String,
            @Query("party_name") party_name: String,
            @Query("date") date: String,
            @Query("mode") mode: String,
            @Query("note") note: String,
            @Query("image") image: String,
            @Query("status") status: String,
            @Query("user_type") user_type: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String
        ): Call<ResponseBody>

        /**
         * Identifies the collection to delete by collection_id, sent with action to
         * collections.php.
         */
        @POST("collections.php")
        fun deleteCollection(
            @Query("action") action: String,
            @Query("collection_id") collection_id: String
        ): Call<ResponseBody>

        @POST("eod.php")
        fun getEodList(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("company_code") company_code: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        @POST("eod.php")
        fun getEodDetails(
            @Query("action") action: String,
            @Query("eod_id") eod_id: String
        ): Call<ResponseBody>

        /**
         * eod_date and status are caller-formatted strings, sent together with the employee, admin
         * and company keys.
         */
        @POST("eod.php")
        fun createEODApi(
            @Query("action") action: String,
            @Query("eod_date") eod_date: String,
            @Query("remarks") remarks: String,
            @Query("status") status: String,
            @Query("emp_id") emp_id: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String,
            @Query("company_code") company_code: String
        ): Call<ResponseBody>

        /**
         * Compared with createEODApi, this adds eod_id and drops emp_id and company_code.
         */
        @POST("eod.php")
        fun updateEODApi(
            @Query("action") action: String,
            @Query("eod_date") eod_date: String,
            @Query("remarks") remarks: String,
            @Query("status") status: String,
            @Query("eod_id") eod_id: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String
        ): Call<ResponseBody>

        /**
         * Sends only action to eod.php, with an empty body.
         */
        @POST("eod.php")
        fun deleteEod(@Query("action") action: String): Call<ResponseBody>

        /**
         * Paged by emp_id alone, with no company_code key.
         */
        @POST("attendance.php")
        fun getAttendanceList(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>

        /**
         * The parameter expenseId is sent under the key expense_id, posted to expenses.php.
         */
        @POST("expenses.php")
        fun deleteExpense(@Query("action") action: String, @Query("expense_id") expenseId: String): Call<ResponseBody>


        //login api; the password goes in the form body, out of the URL that servers and proxies log
        @FormUrlEncoded
        @POST("employee.php")
        fun LoginUserApi(
            @Query("action") action: String,
            @Query("device_info") user_device_info: String,
            @Query("device_id") user_device_id: String,
            @Query("firebase_id") user_firebase_id: String,
            @Query("username") username: String,
            @Field("password") password: String
        ): Call<ResponseBody>

        //Attendance
        @POST("attendance.php")
        fun insertPunchInAttendanceApi(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("status") status: String,
            @Query("emp_profile_pic") emp_profile_pic: String,
            @Query("admin_id") admin_id: String,
            @Query("emp_name") emp_name: String,
            @Query("emp_code") emp_code: String,
            @Query("emp_status") emp_status: String,
            @Query("punch_in_remarks") punch_in_remarks: String,
            @Query("punch_out_remarks") punch_out_remarks: String,
            @Query("company_code") company_code: String
        ): Call<ResponseBody>

        /**
         * Identifies the record by attendance_id rather than emp_id, so the caller must already
         * hold the attendance_id of the record it targets.
         */
        @POST("attendance.php")
        fun insertPunchOutAttendanceApi(
            @Query("action") action: String,
            @Query("attendance_id") attendance_id: String,
            @Query("punch_out_remarks") punch_out_remarks: String,
            @Query("admin_id") admin_id: String
        ): Call<ResponseBody>

        /**
         * Like the other detail calls, this returns the raw body, which the caller must parse and
         * close.
         */
        @POST("attendance.php")
        fun getAttendanceDetails(
            @Query("action") action: String,
            @Query("attendance_id") attendance_id: String
        ): Call<ResponseBody>


        //--------------------------------------Leaves--------------------------
        @POST("leaves.php")
        fun getLeavesList(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("pageNo") pageNo: String
        ): Call<ResponseBody>


        /**
         * leave_start_date and leave_end_date are separate strings formatted by the caller, and
         * leave_status is likewise a string the caller chooses.
         */
        @POST("leaves.php")
        fun createleaveApi(
            @Query("action") action: String,
            @Query("emp_id") emp_id: String,
            @Query("emp_name") emp_name: String,
            @Query("emp_profile_pic") emp_profile_pic: String,
            @Query("admin_id") admin_id: String,
            @Query("leave_start_date") leave_start_date: String,
            @Query("leave_end_date") leave_end_date: String,
            @Query("leave_remarks") leave_remarks: String,
            @Query("leave_status") leave_status: String,
            @Query("company_code") company_code: String
        ): Call<ResponseBody>

        /**
         * Compared with createleaveApi, this adds leave_id and drops emp_id, emp_profile_pic and
         * company_code.
         */
        @POST("leaves.php")
        fun updateLeaveApi(
            @Query("action") action: String,
            @Query("leave_id") leave_id: String,
            @Query("leave_start_date") leave_start_date: String,
            @Query("leave_end_date") leave_end_date: String,
            @Query("leave_remarks") leave_remarks: String,
            @Query("leave_status") leave_status: String,
            @Query("emp_name") emp_name: String,
            @Query("admin_id") admin_id: String
        ): Call<ResponseBody>

         /**
          * Fetches one leave by leave_id from leaves.php; the result is a raw body for the caller
          * to parse and close.
          */
         @POST("leaves.php")
        fun getLeaveDetails(
             @Query("action") action: String,
             @Query("leave_id") leave_id: String
         ): Call<ResponseBody>

    }

}

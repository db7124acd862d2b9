/*
 * One answer entry for the NPS post request, mapped to the JSON keys answer, comments, question
 * and user through Gson's SerializedName; answer holds a list of integers, and the other fields
 * are boxed, so any of them may be null when unset.
 */
package com.misano.leannutri.v3_1.infra.api.api_requests.nps;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NpsPostBodyItem {
	@SerializedName("answer")
	private List<Integer> answer;

	@SerializedName("comments")
	private String comments;

	@SerializedName("question")
	private Integer question;

	@SerializedName("user")
	private Integer user;

	public List<Integer> getAnswer() {
		return answer;
	}

	public String getComments() {
		return comments;
	}

	public Integer getQuestion() {
		return question;
	}

	public Integer getUser() {
		return user;
	}

	public void setAnswer(List<Integer> answer) {
		this.answer = answer;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setQuestion(Integer question) {
		this.question = question;
	}

	public void setUser(Integer user) {
		this.user = user;
	}

}

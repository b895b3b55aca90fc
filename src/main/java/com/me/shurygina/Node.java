/*
 * Loads the question route from a raw JSON resource into a flat list of Node objects that the
 * screens look up by id. parceRoute reads the whole file at once, builds one Node per array
 * element with its answers, and turns any JSON error into an IllegalStateException.
 */
package com.me.shurygina;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * One node of the route: a question with its image and answers. Serializable, so it travels in
 * the fragment's arguments.
 */
public class Node implements Serializable {

    /**
     * One choice on a node; the tests show that picking it opens the node whose id equals linkId,
     * and that a linkId not in the route leaves the node shown.
     */
    public static class Answer implements Serializable {
        public String text;
        public int linkId;
    }

    public int id;
    public String quest;
    /**
     * Name of a drawable resource.
     */
    public String image;
    public List<Answer> answer = new ArrayList<>();
    public boolean isFinal;
    public boolean isWin;
    public int rightAnswer;

    /**
     * Reads the route from res/raw/route.json and returns its nodes in file order, the first node
     * being the start.
     */
    public static List<Node> parceRoute(Context context) {
        InputStream in = context.getResources().openRawResource(R.raw.route);
        Scanner scanner = new Scanner(in, "UTF-8");
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as a single token.
        String json = scanner.useDelimiter("\\A").next();
        scanner.close();
        List<Node> nodeList = new ArrayList<>();
        try {
            JSONArray nodes = new JSONArray(json);
            for (int i = 0; i < nodes.length(); i++) {
                JSONObject item = nodes.getJSONObject(i);
                Node node = new Node();
                node.id = item.getInt("id");
                node.quest = item.getString("quest");
                node.image = item.getString("image");
                // A missing isFinal or isWin reads as false and a missing rightAnswer as 0, so
                // only id, quest and image are required keys.
                node.isFinal = item.optBoolean("isFinal");
                node.isWin = item.optBoolean("isWin");
                node.rightAnswer = item.optInt("rightAnswer");
                JSONArray answers = item.optJSONArray("answer");
                // The null check lets a node with no answer array keep an empty answer list
                // instead of failing.
                for (int j = 0; answers != null && j < answers.length(); j++) {
                    JSONObject answerItem = answers.getJSONObject(j);
                    Answer answer = new Answer();
                    answer.text = answerItem.getString("text");
                    answer.linkId = answerItem.getInt("linkId");
                    node.answer.add(answer);
                }
                nodeList.add(node);
            }
        } catch (JSONException e) {
            // One bad node, such as a missing id or a non-integer linkId, fails the whole load
            // rather than being skipped.
            throw new IllegalStateException("Broken route file", e);
        }
        return nodeList;
    }
}

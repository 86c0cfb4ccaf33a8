// Leaves only the legal text: hides the page's header, navigation and footer.
['header', 'nav', 'footer'].forEach(function (tag) {
    Array.prototype.forEach.call(document.getElementsByTagName(tag), function (element) {
        element.style.display = 'none';
    });
});
